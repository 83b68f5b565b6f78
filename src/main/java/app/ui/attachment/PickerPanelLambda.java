/*
 * Composable lambda that calls AttachmentPicker.update with its two captured booleans and the
 * Composer, unless Compose allows the group to be skipped.
 */
package app.ui.attachment;

import kotlin.Unit;

import chat.composer.AttachmentPicker;

import functions.Function2;

import androidx.compose.runtime.Composer;

public final class PickerPanelLambda implements Function2 {
    public final boolean onAction;
    public final boolean onPick;
    public final AttachmentPicker state;

    public PickerPanelLambda(AttachmentPicker state, boolean z, boolean z2) {
        this.state = state;
        this.onAction = z;
        this.onPick = z2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This is the standard Compose skip check: low bits equal to 2 mean no inputs changed, and
        // getSkipping confirms skipping is allowed, so the previous output is reused.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.state.update(this.onAction, this.onPick, composer);
        }
        return Unit.INSTANCE;
    }
}
