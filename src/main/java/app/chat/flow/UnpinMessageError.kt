/*
 * Chat error type that carries the Result2 from unpinning a message.
 */
package app.chat.flow

import app.chat.error.ChatError
import result.Result2

data class UnpinMessageError(
    val streamError: Result2
) : ChatError()
