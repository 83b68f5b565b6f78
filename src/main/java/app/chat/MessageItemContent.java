/*
 * Renders one message item through MessageItemLayout.render, unless the Composer reports that it
 * can skip. The user comes from the captured MessageTask, and the optional arguments are fixed
 * nulls.
 */
package app.chat;

import app.call.ui2.MessageItemLayout;

import messages.MessageTask;
import app.ui.theme.ChatStyle;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

public final class MessageItemContent implements fh.p_2 {
    public final MessageTask state;
    public final Message message;
    public final fh.l onClick;
    public final fh.l onLongClick;
    public final fh.l onReply;
    public final fh.l onThread;
    public final fh.p_2 onVote;
    public final fh.l onPin;
    public final ChatStyle style;

    public MessageItemContent(MessageTask state, Message message, fh.l onClick, fh.l onLongClick, fh.l onReply, fh.l onThread, fh.p_2 onVote, ChatStyle style, fh.l onPin) {
        this.state = state;
        this.message = message;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onReply = onReply;
        this.onThread = onThread;
        this.onVote = onVote;
        this.style = style;
        this.onPin = onPin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Rendering is skipped only when the low two bits of the second argument equal 2 and the
        // Composer is skipping. A value of 2 with skipping true jumps to the group end, while 1 or
        // 3 always renders.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The user is read from state on every render pass, not at construction. The constant
            // 7172 is 4 + 1024 + 2048 + 4096, so it must change whenever the set of null arguments
            // changes.
            User currentUser = state.user;
            // mask bits 2, 10, 11 and 12 match the arguments passed as null
            MessageItemLayout.render(message, currentUser, null, onClick, onLongClick, onReply, onThread, onVote, style, onPin, null, null, null, composer, 0, 7172);
        } else {
            composer.skipToGroupEnd();
        }

        return Sg.A_2.a;
    }
}
