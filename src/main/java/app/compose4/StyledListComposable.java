/*
 * Replays a WaveformComposables.Waveform call with saved arguments: modifier, BarColors, list,
 * index, enabled flag and weight. It does this whenever it is invoked with a Composer. The call
 * passes them in the same order the constructor receives them, although the fields are declared in
 * another order.
 */
package app.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import Sg.A_2;

import app.styles.BarColors;

import app.call.ui.WaveformComposables;

import fh.p_2;

import java.util.List;

import w0.d_2;

public final class StyledListComposable implements p_2 {
    public final Modifier modifier;
    public final List children;
    public final boolean enabled;
    public final int index;
    public final float weight;
    public final int flags;
    public final BarColors style;

    /**
     * barColors is kept in the field named style, and list is kept in children.
     */
    public StyledListComposable(Modifier modifier, BarColors barColors, List list, int index, boolean enabled, float weight, int flags) {
        this.modifier = modifier;
        this.style = barColors;
        this.children = list;
        this.index = index;
        this.enabled = enabled;
        this.weight = weight;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of flags is turned on before d_2.g0, so flags 6 becomes 7 while flags 7 stays 7.
        int changed = d_2.g0(this.flags | 1);
        Modifier modifier = this.modifier;
        BarColors barColors = this.style;
        List list = this.children;
        int index = this.index;
        boolean enabled = this.enabled;
        float weight = this.weight;
        WaveformComposables.Waveform(modifier, barColors, list, index, enabled, weight, composer, changed);
        return A_2.a;
    }
}
