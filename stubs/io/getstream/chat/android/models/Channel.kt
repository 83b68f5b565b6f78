package io.getstream.chat.android.models

import io.getstream.chat.android.models.querysort.ComparableFieldProvider
import java.util.Date

/**
 * Stands in for Stream Chat's `Channel` model (io.getstream.chat.android.models), which no
 * registry serves. Holds the channel's name and members.
 */
data class Channel(
    val name: String = "",
    val members: List<Member> = emptyList(),
    val type: String = "",
    val id: String = "",
    val createdAt: Date? = null,
    val lastMessageAt: Date? = null,
    val unreadCount: Int = 0,
    val messages: List<Message> = emptyList(),
    val extraData: Map<String, Any> = emptyMap(),
    val image: String = "",
    val watcherCount: Int = 0,
    val frozen: Boolean = false,
    val deletedAt: Date? = null,
    val updatedAt: Date? = null,
    val syncStatus: SyncStatus = SyncStatus.COMPLETED,
    val memberCount: Int = 0,
    val watchers: List<User> = emptyList(),
    val read: List<ChannelUserRead> = emptyList(),
    val createdBy: User = User(),
    val team: String = "",
    val hidden: Boolean? = null,
    val hiddenMessagesBefore: Date? = null,
    val cooldown: Int = 0,
    val ownCapabilities: Set<String> = emptySet(),
    val membership: Member? = null,
    val isInsideSearch: Boolean = false,
    val cachedLatestMessages: List<Message> = emptyList(),
) : ComparableFieldProvider {

    /** The channel's full id, "type:id". */
    val cid: String get() = "$type:$id"

    /** When the channel last changed: its last message, or its creation when that is later. */
    val lastUpdated: Date?
        get() = listOfNotNull(lastMessageAt, createdAt).maxOrNull()

    /** The fields a channel query sorts by, under Stream's snake-case and camel-case names. */
    override fun getComparableField(fieldName: String): Comparable<*>? = when (fieldName) {
        "last_updated", "lastUpdated" -> lastUpdated
        "has_unread", "hasUnread" -> unreadCount > 0
        "unread_count", "unreadCount" -> unreadCount
        "created_at", "createdAt" -> createdAt
        "last_message_at", "lastMessageAt" -> lastMessageAt
        "name" -> name
        "cid" -> cid
        else -> extraData[fieldName] as? Comparable<*>
    }
}
