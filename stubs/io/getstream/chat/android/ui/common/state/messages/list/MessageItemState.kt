package io.getstream.chat.android.ui.common.state.messages.list

import io.getstream.chat.android.models.Message

/**
 * Stands in for Stream Chat UI's `MessageItemState`, which no registry serves: one message as an
 * item of the message list.
 */
data class MessageItemState(val message: Message)
