/*
 * Runs a window attach as a coroutine that never returns normally. attach builds an ActionLambda
 * on branch 2, which creates the PendingResult, and passes it with pendingRef to
 * SessionScopeLambda. The session function suspends in suspendUntilAttached, and cancelling it
 * releases registrations through ActionLambda branch 3 and ends the frame session.
 */
package app.callbacks2

import android.view.View
import app.frames.FrameHolder
import app.session.SessionScopeLambda
import app.startup.StartupHost
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class WindowRecomposerAttacher(
    val view: View,
    val frameHolder: FrameHolder,
    val parentScope: CoroutineScope,
) : CoroutineScope by parentScope {
    val pendingRef = AtomicReference<PendingResult?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun attach(host: StartupHost): Nothing {
        val pending = pendingRef
        val initializer = ActionLambda(host, 2, this)
        val session: suspend (PendingResult) -> Nothing = { pendingResult ->
            suspendUntilAttached(this, pendingResult)
        }
        return coroutineScope(
            SessionScopeLambda(
                initializer,
                pending,
                session,
                null
            ) as suspend CoroutineScope.() -> Nothing
        )
    }
}
