/*
 * Captures the arguments of MessageListScreen.showMessageReply so the call can be rerun as a
 * Function2 of a Composer and an Integer. invoke casts the first argument and requires the second
 * to be a non-null Integer it never reads. It then forwards the message, user, channel state,
 * three callbacks and the content slot with one recomputed changed mask.
 */
package app.chat;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import io.getstream.chat.android.client.channel.state.ChannelState;

import app.call.ui2.MessageListScreen;

import kotlin.Unit;

import functions.Function1;
import functions.Function2;

import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;

public final class MessageReplyLambda implements Function2 {

    //columns
    public final Message message;
    public final User user;
    public final ChannelState channelState;
    public final Function1 onReplyClick;
    public final Function1 onMessageClick;
    public final Function1 onThreadClick;
    public final Function2 content;
    /**
     * Changed mask for the call's parameters; invoke ORs in bit 0 before updateChangedFlags, so 2
     * becomes 3.
     */
    public final int flags;

    //constructor
    public MessageReplyLambda(Message message,
                              User user,
                              ChannelState channelState,
                              Function1 onReplyClick,
                              Function1 onMessageClick,
                              Function1 onThreadClick,
                              Function2 content,
                              int flags) {
        this.message = message;
        this.user = user;
        this.channelState = channelState;
        this.onReplyClick = onReplyClick;
        this.onMessageClick = onMessageClick;
        this.onThreadClick = onThreadClick;
        this.content = content;
        this.flags = flags;
    }

    //impl
    @Override
    public final Object invoke(Object composerArg,
                               Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = ComposeUpdater.updateChangedFlags(flags | 1);
        Function1 onThreadClick = this.onThreadClick;
        Function2 content = this.content;
        // The three Function1 callbacks are positional and share a type, so their order must match
        // showMessageReply's parameters or they are swapped without a compile error.
        MessageListScreen.showMessageReply(
                message,
                user,
                channelState,
                onReplyClick,
                onMessageClick,
                onThreadClick,
                content,
                composer,
                changed);
        return Unit.INSTANCE;
    }
}
