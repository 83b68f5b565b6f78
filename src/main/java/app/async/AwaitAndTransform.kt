/*
 * Awaits the wrapped call, runs the owner's transform on its outcome, then returns the
 * untransformed outcome.
 */
package app.async

import app.result.Outcome
import kotlinx.coroutines.CoroutineScope

internal class AwaitAndTransform(private val owner: CallWrapper) {
    suspend operator fun invoke(scope: CoroutineScope): Outcome {
        val result = owner.originalCall.await()
        (owner.transform as suspend (Outcome) -> Outcome)(result)
        return result
    }
}
