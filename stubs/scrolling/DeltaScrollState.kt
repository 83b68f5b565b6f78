package scrolling

import androidx.compose.foundation.gestures.ScrollableState
import frames.SuspendFrame
import functions.Callback2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import scroll.ConnectionSource

/**
 * Stands in for Compose foundation's default scrollable state under the renamed name the decompiled
 * scroll state keeps: it hands every call on to the served `ScrollableState(onDelta)`, which
 * consumes each delta through [onDelta] and serializes scrolls by priority.
 */
class DeltaScrollState(onDelta: (Float) -> Float) {
    private val state: ScrollableState = ScrollableState(onDelta)

    fun dispatchRawDelta(delta: Float): Float = state.dispatchRawDelta(delta)

    fun isScrollInProgress(): Boolean = state.isScrollInProgress

    /** Runs [block] in the state's scroll scope; a suspend call in Java form. */
    fun scroll(priority: ConnectionSource.ScrollPriority, block: Callback2, continuation: SuspendFrame): Any? {
        val run: suspend () -> Unit = {
            state.scroll(priority.priority) {
                suspendCoroutineUninterceptedOrReturn<Any?> { frame -> block.invoke(this, frame) }
            }
        }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}
