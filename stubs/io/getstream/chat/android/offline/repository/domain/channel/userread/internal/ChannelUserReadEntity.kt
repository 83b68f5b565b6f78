package io.getstream.chat.android.offline.repository.domain.channel.userread.internal

import java.util.Date

/**
 * Stands in for Stream Chat offline plugin's `ChannelUserReadEntity`: one user's read state of a
 * channel as the local database keeps it, by user id.
 */
data class ChannelUserReadEntity(
    val userId: String,
    val lastReceivedEventDate: Date,
    val unreadMessages: Int,
    val lastRead: Date,
    val lastReadMessageId: String?,
)
