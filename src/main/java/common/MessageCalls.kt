/*
 * Wraps the chat client's message fetch as a MessageCall whose await converts the Stream Result
 * into the app's Outcome.
 */
package common

import io.getstream.chat.android.client.ChatClient
import io.getstream.result.Result
import result.Err
import result.Ok
import result.Outcome
import result.ThrowableError

/** The chat calls about single messages, answered as the app's own [Outcome]. */
object MessageCalls {
    /** Fetches the message [messageId] from [client]: [Ok] with it, or [Err] with what failed. */
    fun getMessage(client: ChatClient, messageId: String): MessageCall = MessageCall {
        // The request is only built inside await, so each await sends it anew; a failure's message
        // becomes both the error text and an IllegalStateException.
        when (val result = client.getMessage(messageId).await()) {
            is Result.Success -> Ok(result.value)
            is Result.Failure -> Err(ThrowableError(result.value.message, IllegalStateException(result.value.message)))
        }
    }
}

/** One message call, waited on with [await]. */
fun interface MessageCall {
    suspend fun await(): Outcome
}
