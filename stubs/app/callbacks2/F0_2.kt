package app.callbacks2

import kotlin.coroutines.Continuation

/**
 * The file class of ViewSuspendLambda.kt under its shrunk name, with its suspend function in
 * compiled form (the continuation last), as decompiled suspend lambdas call it.
 */
object F0_2 {
    /**
     * [suspendUntilAttached] for [attacher] and [pendingResult], resuming [continuation]; gives
     * COROUTINE_SUSPENDED, as the function only ends by cancellation.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(attacher: WindowRecomposerAttacher, pendingResult: PendingResult, continuation: Continuation<*>): Any? {
        val call: suspend (WindowRecomposerAttacher, PendingResult) -> Nothing = ::suspendUntilAttached
        return (call as (WindowRecomposerAttacher, PendingResult, Continuation<*>) -> Any?)(attacher, pendingResult, continuation)
    }
}
