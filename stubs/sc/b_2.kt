package sc

/** Stream Chat Compose's channel-list row state under its obfuscated name; its channel is read as `a`. */
typealias b_2 = io.getstream.chat.android.compose.state.channels.list.ItemState.ChannelItemState
