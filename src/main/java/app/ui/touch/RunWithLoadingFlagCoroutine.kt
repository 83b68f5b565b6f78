package app.ui.touch

import app.core2.NotificationContext

suspend fun runWithLoadingFlag(
    state: NotificationContext,
    scope: X.j0_2,
    content: suspend (ComposableLambdaImpl) -> Unit
) {
    // These casts throw ClassCastException if the state holds other types.
    val mutex = state.mutex as X.n0_2
    val transformScope = state.scope as ComposableLambdaImpl
    // Keeps the in-progress flag set for as long as content runs.
    val guarded: suspend (ComposableLambdaImpl) -> Unit = {
        (state.inProgress as w0.c0_2<Boolean>).value = true
        try {
            // The finally block clears the flag even when content throws or is cancelled.
            content.invoke(it)
        } finally {
            (state.inProgress as w0.c0_2<Boolean>).value = false
        }
    }

    xi.B_2.m(X.m0_2(scope, mutex, guarded, transformScope, null))
}
