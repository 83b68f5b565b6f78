/*
 * Chat error type that carries the Result2 from casting a poll vote.
 */
package app.chat.flow

import app.chat.error.ChatError
import result.Result2

data class PollCastingVoteError(
    val streamError: Result2
) : ChatError()
