package io.getstream.result.call

import io.getstream.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Stands in for Stream's coroutine-backed Call (stream-result-call, not served): runs [task] on
 * [scope] when enqueued, or blocking when executed, and hands an enqueued result to the callback
 * on the main thread.
 */
class CoroutineCall<T : Any>(
    private val scope: CoroutineScope,
    private val task: suspend () -> Result<T>,
) : Call<T> {

    @Volatile
    private var job: Job? = null

    override fun execute(): Result<T> = runBlocking { task() }

    override fun enqueue(callback: Call.Callback<T>) {
        job = scope.launch {
            val result = task()
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    override fun cancel() {
        job?.cancel()
    }
}
