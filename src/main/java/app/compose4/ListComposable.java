/*
 * Captures every argument of a WaveformComposables.InteractiveWaveform call and repeats that call
 * when invoked with a Composer. The arguments include the style, the list, three callbacks and two
 * int flag words. Only the first invoke argument is used.
 */
package app.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import Sg.A_2;

import app.styles.InteractiveWaveformStyle;

import app.call.ui.WaveformComposables;

import fh.l;
import fh.p_2;

import java.util.List;

import w0.d_2;

public final class ListComposable implements p_2 {
    public final Modifier modifier;
    public final List children;
    public final boolean enabled;
    public final int index;
    public final float weight;
    public final boolean active;
    public final l onClick;
    public final l onLongClick;
    public final InteractiveWaveformStyle items;
    public final l content;
    public final int flags;
    public final int extra;

    /**
     * The constructor order differs from the call order, since style comes before list here. The
     * parameters function1, function12 and function13 land in onClick, onLongClick and content, in
     * that order.
     */
    public ListComposable(Modifier modifier, InteractiveWaveformStyle style, List list, int index, boolean enabled, float weight, boolean active, l function1, l function12, l function13, int flags, int extra) {
        this.modifier = modifier;
        this.items = style;
        this.children = list;
        this.index = index;
        this.enabled = enabled;
        this.weight = weight;
        this.active = active;
        this.onClick = function1;
        this.onLongClick = function12;
        this.content = function13;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only flags goes through d_2.g0, with its low bit set, for example 2 becomes 3. The extra
        // value is passed unchanged as the last argument.
        int changed = d_2.g0(this.flags | 1);
        Modifier modifier = this.modifier;
        InteractiveWaveformStyle style = this.items;
        List list = this.children;
        int index = this.index;
        boolean enabled = this.enabled;
        float weight = this.weight;
        boolean active = this.active;
        l function1 = this.onClick;
        l function12 = this.onLongClick;
        l content = this.content;
        WaveformComposables.InteractiveWaveform(modifier, style, list, index, enabled, weight, active, function1, function12, content, composer, changed, this.extra);
        return A_2.a;
    }
}
