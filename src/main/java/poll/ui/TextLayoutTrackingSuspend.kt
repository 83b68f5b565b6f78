/*
 * Runs tap detection on a pointer input scope as a resumable suspend lambda. Invoking it creates a
 * fresh instance holding the scope, then starts detection with two handlers. One handler is built
 * from `onAction`; the other is a TextLayoutCallback that turns positions into character offsets
 * through the shared layout `state` and passes them to `onChange`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package poll.ui

import androidx.compose.foundation.gestures.TapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

import actionstate.LambdaDispatcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.throwOnFailure

class TextLayoutTrackingSuspend(
    val onAction: Function0<Unit>,
    val state: MutableState<Any?>,
    val onChange: Function1<Any?, Any?>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Each invocation gets its own copy, so the label and scope of one gesture coroutine are
        // never shared with another.
        val state = TextLayoutTrackingSuspend(onAction, state, onChange, continuation as Continuation<Any?>?)
        state.scope = value
        return state as Continuation<Unit>
    }

    override fun invoke(a: Any?, b: Any?): Any? {
        return (create(a as PointerInputScope, b as Continuation<*>) as TextLayoutTrackingSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var top = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val scope = scope as PointerInputScope
                val onAction = onAction
                val action = LambdaDispatcher(6, onAction)
                val state = state
                val onChange = onChange
                val move = TextLayoutCallback(1, onChange, state)
                // `label` is set to 1 before the call, so a resumption lands in the branch that
                // only rethrows a failure. If detection suspends, COROUTINE_SUSPENDED is returned
                // to the caller.
                label = 1
                return if (TapGestures.detectTapGestures(scope, null, action, null, move, this, 5) == top) {
                    top
                } else {
                    Unit
                }
            }
            1 -> {
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
