/*
 * Captures the arguments of an attachment-item composable call and replays them into that call,
 * with the given composer, on each invoke. The changed flags get their low bit set and pass
 * through g0, while the default flags are forwarded unchanged, unlike in the grid and row
 * variants.
 */
package chat.ui.attachment;

import io.getstream.chat.android.models.Attachment;

import io.getstream.chat.android.models.Message;

public final class AttachmentItemAction implements fh.p_2 {
    public final Attachment $attachment;
    public final int $changedFlags;
    public final int $defaultFlags;
    public final Message $message;
    public final fh.q_2 $placeholder;
    public final int $position;
    public final fh.v_2 $renderer;
    public final fh.l $onClick;
    public final fh.l $onLongClick;
    public final androidx.compose.ui.Modifier $modifier;

    /**
     * Argument order here matches the replay: message, position, attachment, two callbacks,
     * modifier, renderer, placeholder, then the two flag words.
     */
    public AttachmentItemAction(Message message, int position, Attachment attachment, fh.l function, fh.l function2, androidx.compose.ui.Modifier modifier, fh.v_2 function3, fh.q_2 function4, int changedFlags, int defaultFlags) {
        this.$message = message;
        this.$position = position;
        this.$attachment = attachment;
        this.$onClick = function;
        this.$onLongClick = function2;
        this.$modifier = modifier;
        this.$renderer = function3;
        this.$placeholder = function4;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    public Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        ((Number) $changed).intValue();
        // The incoming changed value is read but not used; only the stored flags, with bit 0
        // forced on, reach the call.
        int easInt = w0.d_2.g0(this.$changedFlags | 1);
        fh.q_2 elseFlag = this.$placeholder;
        AttachmentLayouts.attachmentItem(this.$message, this.$position, this.$attachment, this.$onClick, this.$onLongClick, this.$modifier, this.$renderer, elseFlag, composer, easInt, this.$defaultFlags);
        return Sg.A_2.a;
    }
}
