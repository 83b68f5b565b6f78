package app.chat.state

import io.getstream.chat.android.compose.state.channels.list.ItemState

/**
 * One channel row of the chat list: the channel and whether the user muted it, as Stream's
 * channel list hands it to the row content.
 */
typealias ChannelItemState = ItemState.ChannelItemState
