/*
 * Composable lambda that re-invokes one of ActivityTask's openers with the stored action. Mode
 * selects the opener: 0 gallery, 1 camera, and any other value files.
 */
package chat.composer;

import fh.a_2;
import fh.p_2;

import androidx.compose.runtime.Composer;

public final class PickerActionHandler implements p_2 {
    public final int mode;
    public final ActivityTask picker;
    public final a_2 action;
    public final int changed;

    public PickerActionHandler(ActivityTask picker, a_2 action, int changed, int mode) {
        this.mode = mode;
        this.picker = picker;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                // The stored changed value has its lowest bit forced on before w0.d_2.g0. The same
                // flags expression is used in all three branches.
                this.picker.openGallery(this.action, composer, w0.d_2.g0(this.changed | 1));
                return Sg.A_2.a;
            case 1:
                this.picker.openCamera(this.action, composer, w0.d_2.g0(this.changed | 1));
                return Sg.A_2.a;
            default:
                this.picker.openFiles(this.action, composer, w0.d_2.g0(this.changed | 1));
                return Sg.A_2.a;
        }
    }
}
