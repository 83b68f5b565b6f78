package app.concurrent

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes this continuation with [value], the read value of a future; FutureCallbackRunnable
 * resumes with the raw value the way the bundled code did.
 */
@Suppress("UNCHECKED_CAST")
fun Continuation<Nothing>.resumeWith(value: Any?) {
    (this as Continuation<Any?>).resume(value)
}
