/*
 * Composable lambda that calls AttachmentPickerContent.pickerToggle again with its captured
 * boolean and callback.
 */
package app.ui.attachment;

import kotlin.Unit;

import app.call.ui.AttachmentPickerContent;

import functions.Function0;
import functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposeUpdater;

public final class ToggleLambda implements Function2 {
    public final boolean onAction;
    public final Function0 onPick;
    public final int state;

    public ToggleLambda(boolean onAction, Function0 onPick, int i) {
        this.onAction = onAction;
        this.onPick = onPick;
        this.state = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored int is OR-ed with 1 before updateChangedFlags, so bit 0 is always set: a
        // stored 6 becomes 7.
        AttachmentPickerContent.pickerToggle(this.onAction, this.onPick, composer, ComposeUpdater.updateChangedFlags(this.state | 1));
        return Unit.INSTANCE;
    }
}
