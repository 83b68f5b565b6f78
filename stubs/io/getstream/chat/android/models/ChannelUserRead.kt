package io.getstream.chat.android.models

import java.util.Date

/**
 * Stands in for Stream Chat's `ChannelUserRead` model (io.getstream.chat.android.models): how far
 * one user has read a channel.
 */
data class ChannelUserRead(
    val user: User,
    val lastReceivedEventDate: Date,
    val unreadMessages: Int,
    val lastRead: Date,
    val lastReadMessageId: String?,
)
