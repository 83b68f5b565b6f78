/*
 * Chat error type that carries the Result2 from pinning a message.
 */
package app.chat.flow

import app.chat.error.ChatError
import result.Result2

data class PinMessageError(
    val streamError: Result2
) : ChatError()
