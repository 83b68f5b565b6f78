/*
 * Holds the arguments for one WaveformComposables.WaveformSlider call and replays them each time
 * it is invoked with a Composer, so the slider can be redrawn from stored values.
 */
package app.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import Sg.A_2;

import app.styles.WaveformSliderStyle;

import app.call.ui.WaveformComposables;

import fh.p_2;

import w0.d_2;

public final class LayoutComposable implements p_2 {
    public final Modifier layout;
    public final WaveformSliderStyle params;
    public final boolean enabled;
    public final float start;
    public final float end;
    public final int flags;

    public LayoutComposable(Modifier layout, WaveformSliderStyle sliderStyle, boolean enabled, float start, float end, int flags) {
        this.layout = layout;
        this.params = sliderStyle;
        this.enabled = enabled;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of the stored flags is forced on before d_2.g0 forms the changed argument, so
        // flags 4 becomes 5. The second invoke argument is ignored.
        int changed = d_2.g0(this.flags | 1);
        Modifier layout = this.layout;
        WaveformSliderStyle sliderStyle = this.params;
        boolean enabled = this.enabled;
        float start = this.start;
        float end = this.end;
        WaveformComposables.WaveformSlider(layout, sliderStyle, enabled, start, end, composer, changed);
        return A_2.a;
    }
}
