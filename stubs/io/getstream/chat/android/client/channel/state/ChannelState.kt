package io.getstream.chat.android.client.channel.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stands in for Stream Chat's ChannelState (the SDK is not served): the watched state of the
 * channel [cid]. Only its unread count is kept; the chat events that change it write
 * [setUnreadCount].
 */
class ChannelState(val cid: String) {
    private val unread = MutableStateFlow(0)

    /** Unread messages of the connected user in this channel. */
    val unreadCount: StateFlow<Int> = unread

    /** Records the unread count that the chat service reported for this channel. */
    fun setUnreadCount(count: Int) {
        unread.value = count
    }
}
