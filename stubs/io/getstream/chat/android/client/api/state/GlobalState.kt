/*
 * Holds only the total unread count, much less than Stream's GlobalState.
 */
package io.getstream.chat.android.client.api.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stands in for Stream Chat's GlobalState (the SDK is not served): the connected user's state
 * across channels. Only the total unread count is kept; the chat events that change it write
 * [setTotalUnreadCount].
 */
class GlobalState {
    private val total = MutableStateFlow(0)

    /** Unread messages of the connected user over all channels. */
    val totalUnreadCount: StateFlow<Int> = total

    /** Records the total unread count that the chat service reported. */
    fun setTotalUnreadCount(count: Int) {
        total.value = count
    }
}
