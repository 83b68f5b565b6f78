package state

import io.getstream.chat.android.client.channel.state.ChannelState

/**
 * Stands in for the chat state plugin's channel state implementation under its renamed name: the
 * watched state of one channel, which is the stand-in [ChannelState].
 */
typealias ChannelStateImpl = ChannelState
