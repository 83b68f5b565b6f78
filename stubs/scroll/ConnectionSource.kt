package scroll

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import frames.SuspendFrame
import functions.Callback2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Compose foundation's ScrollableState under the renamed name that the decompiled Java scroll state
 * implements: Java overrides the members under the names below, and each real member hands on to
 * its renamed one, so Compose drives the state as any ScrollableState.
 */
interface ConnectionSource : ScrollableState {
    /** Runs [block] with exclusive access to the scroll ([scroll]); a suspend call in Java form. */
    fun scroll(scrollPriority: ScrollPriority, block: Callback2, continuation: SuspendFrame): Any?

    /** Whether the state can scroll forward ([canScrollForward]). */
    fun canScrollForward(): Boolean

    /** Whether the state can scroll backward ([canScrollBackward]). */
    fun canScrollBackward(): Boolean

    override val canScrollForward: Boolean
        get() = canScrollForward()

    override val canScrollBackward: Boolean
        get() = canScrollBackward()

    @Suppress("UNCHECKED_CAST")
    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        val step = block as (Any?, Any?) -> Any?
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            scroll(ScrollPriority(scrollPriority), Callback2 { scope, frame -> step(scope, frame) }, SuspendFrame(continuation))
        }
    }

    /** Compose's MutatePriority under the renamed name the decompiled scroll calls pass. */
    class ScrollPriority(@JvmField val priority: MutatePriority)
}
