package app.call.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.call.ui.AvatarImage
import app.chat.flow.MessageItem
import app.chat.flow.MessageListItemState
import app.chat.theme.MessageAlignment
import app.login.content.MessageListItemContent
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import io.getstream.chat.android.models.User

/*
 * Stand in for parts of Stream Chat Compose's message list under their renamed names, as the
 * app's message list (MessageUtils.kt) calls them.
 */

/**
 * The thread participants of a message: the first two [participants]' avatars and [text] (the
 * reply count), on the side of the list that [alignment] gives. What the last slot is nothing
 * shows; the list passes null.
 */
@Composable
fun ThreadParticipantsView(participants: List<User>, text: String, alignment: MessageAlignment, slot4: Any?) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        horizontalArrangement = if (alignment == MessageAlignment.End) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        participants.take(2).forEach { user ->
            AvatarImage(user.image, user.name, Modifier.padding(end = 2.dp).size(16.dp))
        }
        Text(text = text, color = ChatTheme.colors.primaryAccent, style = ChatTheme.typography.footnote)
    }
}

/**
 * The content of [messageItem]'s message: each attachment by its title (or name), then the
 * message's text when it has one.
 */
@Composable
fun MessageAttachmentsView(messageItem: MessageItem) {
    val message = messageItem.message
    Column {
        message.attachments.forEach { attachment ->
            val label = attachment.title ?: attachment.name ?: attachment.imageUrl ?: attachment.assetUrl
            if (label != null) {
                Text(text = label, color = ChatTheme.colors.primaryAccent, style = ChatTheme.typography.body)
            }
        }
        if (message.text.isNotEmpty()) {
            Text(
                text = message.text,
                color = ChatTheme.colors.textHighEmphasis,
                style = ChatTheme.typography.body,
            )
        }
    }
}

/**
 * One row of the message list (Stream Chat Compose's message container under its renamed name):
 * a message's row is [leadingContent] and then [messageItemContent], or the list's default
 * item ([MessageListItemContent] with [reactionSorting] and the click handlers) when no content is
 * given. The chat stand-in has no other kinds of rows (date or thread separators, typing), so the
 * slots for them, which the list passes as null, draw nothing; nothing shows what they are.
 */
@Composable
fun MessageReactionsLambda(
    scope: LazyItemScope,
    item: MessageListItemState,
    reactionSorting: ReactionSortingByFirstReactionAt,
    slot4: Any?,
    onDismiss: (() -> Any?)?,
    onLongItemClick: (() -> Any?)?,
    onSelect: (() -> Any?)?,
    slot8: Any?,
    slot9: Any?,
    slot10: Any?,
    slot11: Any?,
    slot12: Any?,
    slot13: Any?,
    slot14: Any?,
    onRetryClick: (() -> Any?)?,
    onLoadMore: (() -> Any?)?,
    onAvatarClick: ((User) -> Unit)?,
    slot18: Any?,
    slot19: Any?,
    slot20: Any?,
    slot21: Any?,
    leadingContent: (@Composable RowScope.(MessageItem) -> Unit)?,
    slot23: Any?,
    messageItemContent: (@Composable (MessageItem) -> Unit)?,
    slot25: Any?,
    slot26: Any?,
    slot27: Any?,
) {
    if (item !is MessageItem) return
    Row(modifier = with(scope) { Modifier.fillParentMaxWidth() }) {
        leadingContent?.invoke(this, item)
        if (messageItemContent != null) {
            messageItemContent(item)
        } else {
            MessageListItemContent(
                item, reactionSorting, onDismiss, onLongItemClick, onSelect, onRetryClick, onLoadMore,
                onAvatarClick,
            )
        }
    }
}
