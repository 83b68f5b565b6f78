package io.getstream.chat.android.ui.common.state.messages.list

/**
 * Stands in for Stream Chat UI's `MessageListState`, which no registry serves: the messages of
 * one channel as list items, oldest first, whether they are still loading, and the message the
 * list is anchored at (a thread's parent), null for the channel's main list.
 */
data class MessageListState(
    val isLoading: Boolean = true,
    val messageItems: List<MessageItemState> = emptyList(),
    val anchorMessageId: String? = null,
)
