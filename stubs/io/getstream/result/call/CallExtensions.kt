package io.getstream.result.call

import io.getstream.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Stands in for stream-result-call's doOnResult (not served): a call that runs this one and then
 * hands its result to [function] in [coroutineScope]'s context before answering with it.
 */
fun <T : Any> Call<T>.doOnResult(
    coroutineScope: CoroutineScope,
    function: suspend (Result<T>) -> Unit,
): Call<T> = CoroutineCall(coroutineScope) {
    val result = await()
    withContext(coroutineScope.coroutineContext) { function(result) }
    result
}
