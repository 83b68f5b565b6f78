/*
 * Runs the owner's transform before awaiting and returning the original call's outcome.
 */
package app.async

import app.result.Outcome

internal class AwaitOriginal(private val owner: CallWrapper) {
    suspend fun run(): Outcome {
        (owner.transform as suspend () -> Unit)()
        return owner.originalCall.await()
    }
}
