package io.getstream.result.call

import io.getstream.result.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for stream-result-call's doOnResult (not served): a call, run in [coroutineScope]
 * when enqueued, that runs this one and hands its result to [function] before answering with it.
 */
fun <T : Any> Call<T>.doOnResult(
    coroutineScope: CoroutineScope,
    function: suspend (Result<T>) -> Unit,
): Call<T> = CoroutineCall(coroutineScope) {
    val result = await()
    function(result)
    result
}
