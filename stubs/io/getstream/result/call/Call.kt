package io.getstream.result.call

import io.getstream.result.Result

/**
 * Stands in for Stream's Call (stream-result-call, not served): one request that is run either
 * blocking with [execute] or in the background with [enqueue], whose callback gets the result.
 */
interface Call<T : Any> {

    /** Runs the request on the calling thread and returns its result. */
    fun execute(): Result<T>

    /** Runs the request off the main thread and suspends until its result is in. */
    suspend fun await(): Result<T> = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { execute() }

    /** Runs the request in the background; [callback] gets the result on the main thread. */
    fun enqueue(callback: Callback<T>)

    /** Runs the request in the background, ignoring the result. */
    fun enqueue() {
        enqueue { }
    }

    /** Stops a request that has not finished; its callback is then not called. */
    fun cancel()

    /** Receives the result of an enqueued call. */
    fun interface Callback<T : Any> {
        fun onResult(result: Result<T>)
    }
}
