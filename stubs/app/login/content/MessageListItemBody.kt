package app.login.content

import androidx.compose.runtime.Composable
import app.chat.flow.MessageItem
import io.getstream.chat.android.compose.ui.messages.list.MessageItem as ChatMessageItem
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

/**
 * Stands in for Stream Chat Compose's default message item under the name the app's message list
 * calls it by: [messageItem]'s message drawn as the chat UI's message item, whose long press runs
 * [onLongItemClick]. The chat UI's item takes no other clicks, the chat stand-in keeps no
 * reactions and fails no sends, and the list's leading slot draws the avatar, so
 * [reactionSorting], [onDismiss], [onSelect], [onRetryClick], [onLoadMore] and [onAvatarClick]
 * have nothing to act on here.
 */
@Composable
fun MessageListItemContent(
    messageItem: MessageItem,
    reactionSorting: ReactionSortingByFirstReactionAt,
    onDismiss: (() -> Any?)?,
    onLongItemClick: (() -> Any?)?,
    onSelect: (() -> Any?)?,
    onRetryClick: (() -> Any?)?,
    onLoadMore: (() -> Any?)?,
    onAvatarClick: ((User) -> Unit)?,
) {
    ChatMessageItem(
        messageItem = MessageItemState(messageItem.message),
        onLongItemClick = { onLongItemClick?.invoke() },
    )
}
