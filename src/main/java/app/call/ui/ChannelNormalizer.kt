/*
 * Corrects a channel's unread count from its own member's read state.
 */
package app.call.ui

import io.getstream.chat.android.models.Channel

/**
 * Gives a channel rebuilt from the local database the unread count of its own member: the read
 * state of the membership's user, when the channel holds one; otherwise the count is kept.
 */
fun normalizeChannel(channel: Channel): Channel {
    val ownUserId = channel.membership?.user?.id ?: return channel
    val ownRead = channel.read.firstOrNull { it.user.id == ownUserId } ?: return channel
    // For example, membership user u1 with a read entry of 5 unread messages gives a copy with
    // unreadCount 5.
    return channel.copy(unreadCount = ownRead.unreadMessages)
}
