/*
 * Composable lambda that calls CallRenderer.render with a stored action, painter, two texts and a
 * long value, so the same rendering can be repeated with identical inputs.
 */
package chat.composer;

import ui.CallRenderer;

import fh.a_2;
import fh.p_2;

import androidx.compose.runtime.Composer;

public final class PickerInvokeStep implements p_2 {
    public final a_2 action;
    public final androidx.compose.ui.graphics.painter.Painter modifier;
    public final String text;
    public final String secondaryText;
    public final long value;

    public PickerInvokeStep(a_2 action, androidx.compose.ui.graphics.painter.Painter modifier, String text, String secondaryText, long value, int flags) {
        this.action = action;
        this.modifier = modifier;
        this.text = text;
        this.secondaryText = secondaryText;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the constant 1, not from any stored value, so every invocation
        // passes the same flags to render.
        int changedFlags = w0.d_2.g0(1);
        String secondaryText = this.secondaryText;
        long value = this.value;
        CallRenderer.render(this.action, this.modifier, this.text, secondaryText, value, composer, changedFlags);
        return Sg.A_2.a;
    }
}
