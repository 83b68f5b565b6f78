/*
 * Composable lambda that calls AttachmentPickerContent.attachmentsItems again with the arguments
 * captured at construction and the Composer it is given.
 */
package app.ui.attachment;

import kotlin.Unit;

import app.call.ui.AttachmentPickerContent;

import functions.Function0;
import functions.Function2;

import io.getstream.chat.android.models.Channel;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import runtime.ComposeUpdater;

public final class AttachmentsLambda implements Function2 {
    public final int attachments;
    public final Channel channel;
    public final Function2 count;
    public final Function0 onAction;
    public final boolean onPick;
    public final ArrayList state;

    /**
     * The final int parameter is not stored. The names of the stored fields do not match their
     * types: attachments holds the int, count a Function2, onAction a Function0 and onPick the
     * boolean.
     */
    public AttachmentsLambda(boolean onPick, ArrayList state, int i, Channel channel, Function2 count, Function0 onAction, int i2) {
        this.onPick = onPick;
        this.state = state;
        this.attachments = i;
        this.channel = channel;
        this.count = count;
        this.onAction = onAction;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A fixed value of 1 goes through updateChangedFlags; the incoming integer is not used.
        AttachmentPickerContent.attachmentsItems(this.onPick, this.state, this.attachments, this.channel, this.count, this.onAction, composer, ComposeUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
