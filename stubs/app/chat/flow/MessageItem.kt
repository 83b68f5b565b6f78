package app.chat.flow

import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Message

/**
 * Stands in for the chat UI's message item state under its renamed name: one [message] as a row
 * of the list, whether the connected user sent it ([isMine]), where it sits in its sender's run
 * of messages ([positions]), who sees it once deleted ([visibility]), and the other members'
 * reads that reach it ([readBy]).
 */
data class MessageItem(
    val message: Message,
    val isMine: Boolean = false,
    val positions: List<MessagePosition> = listOf(MessagePosition.NONE),
    val visibility: VisibilityLevel = VisibilityLevel.ALWAYS_VISIBLE,
    val readBy: List<ChannelUserRead> = emptyList(),
) : MessageListItemState() {
    /** Whether another member has read the message. */
    val isMessageRead: Boolean get() = readBy.isNotEmpty()

    /** Whether the message was deleted. */
    val isDeleted: Boolean get() = message.deletedAt != null

    /** Whether the message's text was changed after it was sent. */
    val isEdited: Boolean get() = message.messageTextUpdatedAt != null
}
