package io.getstream.chat.android.compose.state.channels.list

import io.getstream.chat.android.models.Channel

/**
 * Stands in for Stream Chat Compose's `ChannelsState` (io.getstream.chat.android.compose.state.channels.list):
 * what the channel list shows, whether it is still loading, and the search text it was filtered by.
 */
data class ChannelsState(
    val isLoading: Boolean = true,
    val channelItems: List<ItemState> = emptyList(),
    val searchQuery: String = "",
)

/**
 * Stands in for Stream Chat Compose's `ItemState`: one row of the channel list.
 */
sealed class ItemState {
    /** A channel row: the [channel] and whether the connected user muted it. */
    data class ChannelItemState(
        val channel: Channel,
        val isMuted: Boolean = false,
    ) : ItemState()
}
