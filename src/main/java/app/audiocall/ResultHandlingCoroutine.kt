/*
 * Routes a call outcome: f_2 runs the success block with the call, and e_2 sends an Exception
 * built from its value's message to the optional callback.
 */
package app.audiocall

import Ef.C_2
import We.e_2
import We.f_2
import We.g_2

internal class ResultHandlingCoroutine(
    private val block: suspend (C_2) -> Unit,
    private val callback: (suspend (Exception) -> Unit)?,
    private val outcome: g_2,
    private val call: C_2,
) {
    suspend operator fun invoke(): g_2? {
        // The success block runs even when no callback was given.
        when (outcome) {
            is f_2 -> block(call)
            is e_2 -> {}
        }
        // Without an error callback the outcome is not passed on.
        return callback?.let { callback ->
            when (outcome) {
                is f_2 -> {}
                is e_2 -> callback(Exception(outcome.value.message))
            }
            outcome
        }
    }
}
