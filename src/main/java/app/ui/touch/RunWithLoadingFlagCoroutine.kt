/*
 * Runs content under the state's MutatorMutex at the given priority, with state.scope as the
 * receiver, and keeps inProgress true for the duration.
 */
package app.ui.touch

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import app.core2.NotificationContext
import app.ui.touch.DragHandlerScope as ComposableLambdaImpl
import kotlinx.coroutines.coroutineScope

suspend fun runWithLoadingFlag(
    state: NotificationContext,
    scope: MutatePriority,
    content: suspend (ComposableLambdaImpl) -> Unit
) {
    val mutex = state.mutex as MutatorMutex
    val transformScope = state.scope as ComposableLambdaImpl
    // Keeps the in-progress flag set for as long as content runs.
    val guarded: suspend (ComposableLambdaImpl) -> Unit = {
        (state.inProgress as w0.c0_2<Boolean>).value = true
        try {
            content.invoke(it)
        } finally {
            (state.inProgress as w0.c0_2<Boolean>).value = false
        }
    }

    // mutateWith cancels a running mutation of equal or lower priority and throws
    // CancellationException if a higher one holds the lock, so the flag is set only after the lock
    // is acquired.
    coroutineScope { mutex.mutateWith(transformScope, scope) { guarded(this) } }
}
