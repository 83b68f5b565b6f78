/*
 * Holds the arguments for an attachment view and passes them unchanged to
 * MessageAttachmentLayout.render when invoked with a Composer. Two flag words derived from mask1
 * and mask2 go along with them. The second invoke argument is ignored, and every call renders
 * again with the same captured values.
 */
package app.chat;

import app.call.ui2.MessageAttachmentLayout;

import c0.X_2;

import app.ui.theme.ChatTypography;

public final class MessageAttachmentContent implements fh.p_2 {
    public final messages.ChatHost state;
    public final ChatTypography typography;
    public final c0.e_2 shapes;
    public final Edge dimens;
    public final fh.a_2 onDismiss;
    public final fh.l onClick;
    public final fh.a_2 onRetry;
    public final fh.l onThread;
    public final fh.l onReply;
    public final androidx.compose.ui.Modifier modifier;
    public final X_2 colors;
    public final fh.q_2 onAttachment;
    public final E0.d_2 selectionState;
    public final fh.p_2 onVote;
    public final E0.d_2 pollState;
    /**
     * mask1 and mask2 keep the values they were given; only the values built inside invoke are
     * altered.
     */
    public final int mask1;
    public final int mask2;

    public MessageAttachmentContent(messages.ChatHost state, ChatTypography typography, c0.e_2 shapes, Edge dimens, fh.a_2 onDismiss, fh.l onClick, fh.a_2 onRetry, fh.l onThread, fh.l onReply, androidx.compose.ui.Modifier modifier, X_2 colors, fh.q_2 onAttachment, E0.d_2 selectionState, fh.p_2 onVote, E0.d_2 pollState, int mask1, int mask2) {
        this.state = state;
        this.typography = typography;
        this.shapes = shapes;
        this.dimens = dimens;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.onThread = onThread;
        this.onReply = onReply;
        this.modifier = modifier;
        this.colors = colors;
        this.onAttachment = onAttachment;
        this.selectionState = selectionState;
        this.onVote = onVote;
        this.pollState = pollState;
        this.mask1 = mask1;
        this.mask2 = mask2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            // Only mask1 gets bit 0 set before g0; mask2 goes through g0 as it is. For example, a
            // mask1 of 4 enters g0 as 5, while a mask2 of 4 enters as 4.
            int parametersAsInt = 1 | mask1;
            int changedFlags = w0.d_2.g0(parametersAsInt);
            int changedFlags2 = w0.d_2.g0(mask2);
            // This only renames the field: pollState is still passed in the slot after onVote,
            // just before the Composer.
            E0.d_2 attachmentState = pollState;
            MessageAttachmentLayout.render(state, typography, shapes, dimens, onDismiss, onClick, onRetry, onThread, onReply, modifier, colors, onAttachment, selectionState, onVote, attachmentState, composer, changedFlags, changedFlags2);
            return Sg.A_2.a;
    }
}
