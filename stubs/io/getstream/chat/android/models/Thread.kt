package io.getstream.chat.android.models

import java.util.Date

/**
 * Stands in for Stream Chat's `Thread` model (io.getstream.chat.android.models), which no registry
 * serves: a message thread, known by the id of the message that it replies to, with its channel,
 * author, participants, read states and latest replies, as the offline thread store keeps them.
 */
data class Thread(
    val parentMessageId: String,
    val cid: String = "",
    val createdByUserId: String = "",
    val createdBy: User? = null,
    val channel: Channel? = null,
    val activeParticipantCount: Int = 0,
    val participantCount: Int = 0,
    val threadParticipants: List<User> = emptyList(),
    val lastMessageAt: Date? = null,
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val deletedAt: Date? = null,
    val title: String = "",
    val read: List<ChannelUserRead> = emptyList(),
    val latestReplies: List<Message> = emptyList(),
)
