/*
 * Defers one of three large message composables. Each constructor fixes a kind and packs its nine
 * arguments into shared, loosely typed fields. invoke then unpacks them with casts into the chosen
 * call, together with the composer and flags | 1. The same field holds different values for each
 * kind: onClick holds an fh.a_2 for kind 0 but an fh.l for kinds 1 and 2, so the field names say
 * nothing on their own. Changing a constructor's assignment requires changing the matching case's
 * cast and argument position.
 */
package app.chat.avatar;

import Sg.A_2;

import c0.X_2;

import app.call.ui.AvatarPlaceholder;

import messageui.MessageContainers;
import messageui.MessageItems;

import io.getstream.chat.android.compose.state.channels.list.ChannelsState;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import messageactions.MessageActions;

import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

/**
 * Generic delegate that forwards a Composable lambda's {@code (composer, changed)}
 * callback to a fixed parameter list on the target composable.
 */
public final class MessageContentInvoker implements fh.p_2 {

    /**
     * 0 targets AvatarPlaceholder.placeholderContent, 1 targets MessageItems.messageItem, and any
     * other value targets MessageContainers.messageContainer.
     */
    public final int kind;
    public final Object content;
    public final Object target;
    /**
     * Typed as kotlin.Function so that the callback of every kind fits; each case casts it back to
     * fh.a_2 or fh.l.
     */
    public final kotlin.Function onClick;
    public final Object onLongClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Holds an E0.d_2 content value for kind 0, the thread-root Message for kind 1, and an fh.p_2
     * for kind 2.
     */
    public final Object message;
    public final kotlin.Function onReply;
    public final kotlin.Function onAction;
    public final kotlin.Function onSelect;
    public final int flags;

    /**
     * Kind 0: the ChannelsState lands in content, the theme in target, and the X_2 insets in
     * onLongClick, which case 0 casts back to X_2.
     */
    public MessageContentInvoker(ChannelsState footer, d0.y_2 theme,
                                 fh.a_2 onClick, androidx.compose.ui.Modifier modifier,
                                 X_2 insets,
                                 fh.q_2 header, E0.d_2 content,
                                 E0.d_2 actions,
                                 E0.d_2 reactions, int changed) {
        this.kind = 0;
        this.content = footer;
        this.target = theme;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = insets;
        this.onReply = header;
        this.message = content;
        this.onAction = actions;
        this.onSelect = reactions;
        this.flags = changed;
    }

    /**
     * Kind 1: message and currentUser go into content and target, and the reactions, actions and
     * quick arguments go into onReply, onAction and onSelect in that order.
     */
    public MessageContentInvoker(Message message, User currentUser,
                                 fh.l onReply,
                                 fh.l onLongClick,
                                 androidx.compose.ui.Modifier modifier, Message threadRoot,
                                 fh.q_2 reactions,
                                 fh.r_2 actions,
                                 fh.q_2 quick, int changed) {
        this.kind = 1;
        this.content = message;
        this.target = currentUser;
        this.onClick = onReply;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.message = threadRoot;
        this.onReply = reactions;
        this.onAction = actions;
        this.onSelect = quick;
        this.flags = changed;
    }

    /**
     * Kind 2: the MessageActions value is kept in target and the fh.p_2 attachment in message,
     * matching where the default branch reads them.
     */
    public MessageContentInvoker(MessageItemState message, androidx.compose.ui.Modifier modifier, MessageActions actions,
                                 fh.l onToggleReaction,
                                 fh.l onReply,
                                 fh.l onAttachment,
                                 fh.p_2 attachment,
                                 fh.l onResend,
                                 fh.l onDelete, int changed) {
        this.kind = 2;
        this.content = message;
        this.modifier = modifier;
        this.target = actions;
        this.onClick = onToggleReaction;
        this.onLongClick = onReply;
        this.onReply = onAttachment;
        this.message = attachment;
        this.onAction = onResend;
        this.onSelect = onDelete;
        this.flags = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0 -> AvatarPlaceholder.placeholderContent(
                    (ChannelsState) content, (d0.y_2) target, (fh.a_2) onClick, modifier,
                    (X_2) onLongClick, (fh.q_2) onReply,
                    (E0.d_2) message, (E0.d_2) onAction,
                    (E0.d_2) onSelect, (androidx.compose.runtime.Composer) composer, w0.d_2.g0(flags | 1));
            case 1 -> MessageItems.messageItem(
                    (Message) content, (User) target,
                    (fh.l) onClick, (fh.l) onLongClick,
                    modifier, (Message) message, (fh.q_2) onReply,
                    (fh.r_2) onAction, (fh.q_2) onSelect,
                    (androidx.compose.runtime.Composer) composer, w0.d_2.g0(flags | 1));
            // Reached for kind 2, the only other kind a constructor sets; the argument order
            // follows that constructor's parameter order.
            default -> MessageContainers.messageContainer(
                    (MessageItemState) content, modifier, (MessageActions) target,
                    (fh.l) onClick, (fh.l) onLongClick,
                    (fh.l) onReply, (fh.p_2) message,
                    (fh.l) onAction,
                    (fh.l) onSelect, (androidx.compose.runtime.Composer) composer, w0.d_2.g0(flags | 1));
        }
        return A_2.a;
    }
}
