/*
 * Hands a finished outcome to the callback on ErrorContent's dispatcher, then runs the owner's
 * transform on it, discarding the transform's return value.
 */
package app.async

import app.dispatch.ErrorContent
import app.result.Outcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ExecuteContinuation(
    private val owner: CallWrapper,
    private val response: Outcome,
    private val callback: ActionCallback
) {
    suspend fun run(scope: CoroutineScope) {
        withContext(ErrorContent.dispatcher) {
            callback(response)
        }
        (owner.transform as suspend (Outcome) -> Outcome)(response)
    }
}
