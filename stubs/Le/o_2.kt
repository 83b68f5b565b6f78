package Le

/**
 * Stream Chat's message list item under its obfuscated name. The chat stand-in's list has
 * message rows only, so it is the message item state.
 */
typealias o_2 = io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
