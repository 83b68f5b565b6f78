// Stands in for Stream Chat Compose's message option (MessageOptionItemState) under a renamed name.
package menu

import io.getstream.chat.android.compose.state.messageoptions.MessageOptionItemState

/** Stream Chat Compose's message option under the renamed name the option rows use. */
typealias MessageOption = MessageOptionItemState
