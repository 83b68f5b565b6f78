package Ne

/** Stream Chat's channel name formatter under the obfuscated name the channel name text reads it by. */
typealias b_2 = io.getstream.chat.android.ui.common.helper.ChannelNameFormatter
