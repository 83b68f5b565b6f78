/*
 * Composable lambda that replays ActivityTask.collect with the index, value and action captured at
 * construction, so the same call can be run again later with identical arguments.
 */
package chat.composer;

import fh.a_2;
import fh.p_2;

import androidx.compose.runtime.Composer;

public final class PickerCollectorStep implements p_2 {
    public final ActivityTask picker;
    public final int index;
    public final int value;
    public final a_2 action;
    public final int changed;

    public PickerCollectorStep(ActivityTask picker, int index, int value, a_2 action, int changed) {
        this.picker = picker;
        this.index = index;
        this.value = value;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured changed value has its lowest bit forced on before w0.d_2.g0 turns it into
        // the flags passed to collect.
        int changedFlags = w0.d_2.g0(this.changed | 1);
        int value = this.value;
        a_2 action = this.action;
        this.picker.collect(this.index, value, action, composer, changedFlags);
        return Sg.A_2.a;
    }
}
