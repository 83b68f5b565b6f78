package app.chat.flow

/**
 * Class representing the aggregated unread count, last read message and the unread label configuration.
 * */
data class UnreadLabel internal constructor(
    val unreadCount: Int,
    val lastReadMessageId: String?,
    val buttonVisibility: Boolean,
)
