/*
 * Adapts the platform OutcomeReceiver to a suspended continuation, so a callback API can be
 * awaited.
 */
package app.concurrent

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Hands a platform callback's outcome to the coroutine suspended on it: a result resumes
 * [continuation] with that result, an error resumes it with the error. [R] is the result type that
 * the platform call declares, [T] the type the coroutine waits for.
 */
class ContinuationCallback<R, T>(private val continuation: Continuation<T>) : OutcomeReceiver<R, Exception> {

    /**
     * The cast is unchecked, so a result that is not a T fails only where the coroutine uses it; a
     * continuation may be resumed only once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: R) = continuation.resume(result as T)

    override fun onError(error: Exception) = continuation.resumeWithException(error)
}
