/*
 * Wraps the enqueue of a Stream result call so that Java code can start a call with a callback.
 */
package app.async

import io.getstream.result.call.Call

/** Helpers for the chat client's calls. */
object AsyncUtils {
    /** Runs [call] in the background; [callback] gets its result. */
    @JvmStatic
    fun <T : Any> enqueue(call: Call<T>, callback: Call.Callback<T>) {
        call.enqueue(callback)
    }
}
