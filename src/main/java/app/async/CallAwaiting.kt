/*
 * Turns a cancelled await into an error outcome instead of a thrown exception.
 */
package app.async

import app.result.Err
import app.result.Error
import app.result.Outcome
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs [backgroundProcessor] for a call's result; a call cancelled on the way gives the
 * cancellation error instead of throwing, so awaiting a cancelled call still returns a result.
 */
suspend fun awaitHandler(backgroundProcessor: suspend CoroutineScope.() -> Outcome): Outcome =
    try {
        // coroutineScope returns only after every coroutine that the processor starts has
        // finished.
        coroutineScope { backgroundProcessor() }
    } catch (e: CancellationException) {
        Err(Error("The call was canceled before complete its execution."))
    }
