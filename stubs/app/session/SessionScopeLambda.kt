/*
 * Unlike Compose's SessionMutex, which wraps the initializer's value together with the job, this
 * writes the job onto the initializer's result, which must therefore be a PendingResult.
 */
package app.session

import app.callbacks2.PendingResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

/**
 * Stands in for the bundled Compose UI's session mutex step under its renamed name: run in a
 * coroutine scope, it builds a new session with [initializer], cancels and awaits the session it
 * replaces in [pending], then runs [session] on the new one. The replaced slot is cleared when the
 * session leaves, unless a newer one has taken it.
 */
class SessionScopeLambda(
    val initializer: (CoroutineScope) -> Any?,
    val pending: AtomicReference<PendingResult?>,
    val session: suspend (PendingResult) -> Nothing,
    val completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Nothing>) -> Any? {

    /** Starts the step in [scope], resuming [continuation] when it leaves. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Nothing>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(scope, continuation)

    private suspend fun run(scope: CoroutineScope): Nothing {
        val newSession = initializer(scope) as PendingResult
        newSession.job = scope.coroutineContext.job
        pending.getAndSet(newSession)?.job?.cancelAndJoin()
        try {
            session(newSession)
        } finally {
            pending.compareAndSet(newSession, null)
        }
    }
}
