/*
 * Adapts a call handle so that its success value passes through a mapper. Cancellation is marked
 * locally and also passed on to the original call.
 */
package app.async

import io.getstream.result.Result

/**
 * A call whose successful value is converted by [mapper]: it runs [originalCall] and maps what
 * it gives; once cancelled it gives the cancellation error and calls no callback.
 */
class ConvertedCall<T : Any, R : Any>(
    val originalCall: CallHandle,
    val mapper: (T) -> R,
) : CallHandle {

    /** Whether this call has been cancelled. */
    val cancelCheck = CancelCheck()

    @Suppress("UNCHECKED_CAST")
    override suspend fun await() = awaitHandler { ResultMapper(this@ConvertedCall as ConvertedCall<Any, Any>).run() }

    override fun cancel() {
        // The mark is set before the original is cancelled, so a result that arrives during
        // cancellation is already dropped.
        cancelCheck.cancelled = true
        originalCall.cancel()
    }

    @Suppress("UNCHECKED_CAST")
    override fun enqueue(callback: ActionCallback) {
        originalCall.enqueue { result ->
            if (cancelCheck.isCancelled()) return@enqueue
            // Only a success is mapped; any other result passes through unchanged. For example,
            // Success(3) with the mapper toString becomes Success("3").
            callback(
                when (result) {
                    is Result.Success<*> -> Result.Success(mapper(result.value as T))
                    else -> result
                }
            )
        }
    }

    override fun enqueue() {
        // The empty callback runs the call and discards its result.
        enqueue {}
    }

    /** The cancelled mark of a [ConvertedCall]. */
    class CancelCheck {
        /**
         * Volatile, so a cancel on one thread is seen by the thread that runs the callback.
         */
        @Volatile
        var cancelled = false

        fun isCancelled() = cancelled
    }
}
