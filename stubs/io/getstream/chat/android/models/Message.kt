package io.getstream.chat.android.models

import java.util.Date

/**
 * Stands in for Stream Chat's `Message` model (io.getstream.chat.android.models), which no
 * registry serves. Holds only the fields the app reads or copies: the id, the text, the
 * attachments, the extra data and the local/server timestamps with the sync status that decide
 * which copy of a message is newer; whether it is pinned, and until when.
 */
data class Message(
    val id: String = "",
    val text: String = "",
    val attachments: MutableList<Attachment> = mutableListOf(),
    val extraData: Map<String, Any> = emptyMap(),
    val syncStatus: SyncStatus = SyncStatus.COMPLETED,
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val deletedAt: Date? = null,
    val createdLocallyAt: Date? = null,
    val updatedLocallyAt: Date? = null,
    val type: String = "regular",
    val user: User = User(),
    val cid: String = "",
    val replyTo: Message? = null,
    val pinned: Boolean = false,
    val pinExpires: Date? = null,
    val silent: Boolean = false,
    val shadowed: Boolean = false,
    val parentId: String? = null,
    val showInChannel: Boolean = false,
    /** What moderation did to the message, if anything. */
    val moderation: Moderation? = null,
    /** The poll the message carries, if any. */
    val poll: Poll? = null,
    /** The slash command the message runs ("giphy"), if any. */
    val command: String? = null,
    /** The server's HTML rendering of [text]. */
    val html: String = "",
    /** The ids of the users the message mentions. */
    val mentionedUsersIds: MutableList<String> = mutableListOf(),
    /** When the message was pinned, and by whom ([pinned]). */
    val pinnedAt: Date? = null,
    val pinnedBy: User? = null,
    /** The id of the message this one quotes ([replyTo]). */
    val replyMessageId: String? = null,
    /** The users who replied in this message's thread. */
    val threadParticipants: List<User> = emptyList(),
    /** How many replies the message's thread holds. */
    val replyCount: Int = 0,
    /** When the message's text was last edited; null while it never was. */
    val messageTextUpdatedAt: Date? = null,
    /** The latest reactions given to the message, which a reaction list shows. */
    val latestReactions: List<Reaction> = emptyList(),
)
