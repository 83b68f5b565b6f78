package ui.gestures

import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.channels.SendChannel

/*
 * Stand-ins for Compose foundation's drag and scroll internals under the renamed names the merged
 * switch lambda (app.sql.stack.SwitchLambda) reads. Offsets and velocities are packed as two floats
 * in one Long (x high, y low).
 */

/** Compose foundation's Orientation. */
typealias Orientation = androidx.compose.foundation.gestures.Orientation

/** A drag moved by the packed [offset]. */
class DragDelta(val offset: Long)

/** A drag stopped with the packed [velocity]. */
class DragStopped(val velocity: Long)

/** A pending scroll request, kept in the scroll queue until it is done. */
class ScrollRequest

/** An anchored-drag modifier node: its [orientation] and whether it [reverseDirection]s drags. */
class AnchoredDragNode(val reverseDirection: Boolean, val orientation: Orientation)

/**
 * A drag gesture's modifier node: the [channel] its drag events go to (null before the gesture
 * starts) and the composition locals it reads, by local.
 */
class DragGestureNode(val channel: SendChannel<Any?>?, val locals: Map<Any, Any?>)

/** Gathers scroll deltas until they are taken: the [pendingDelta] so far. */
class ScrollAccumulator(var pendingDelta: Float = 0f)

/** Whether the scrolled content can move on: forward or backward. */
class ScrollableStateAccess(private val state: androidx.compose.foundation.gestures.ScrollableState) {
    fun canScrollForward(): Boolean = state.canScrollForward

    fun canScrollBackward(): Boolean = state.canScrollBackward
}

/** The overscroll effect a scroll goes through before it reaches the content. */
fun interface OverscrollHandler {
    /** Applies the packed [delta] from [source], letting [performScroll] scroll; the consumed delta. */
    fun applyToScroll(delta: Long, source: Int, performScroll: (Long) -> Long): Long
}

/**
 * How a scrollable applies deltas: along [orientation], through [overscrollEffect] when there is
 * one, with [performScroll] scrolling in [scope]; [latestScrollSource] is where the last delta
 * came from (1 a user's drag).
 */
class ScrollingLogic(
    val orientation: Orientation,
    val overscrollEffect: OverscrollHandler?,
    val scrollableState: ScrollableStateAccess,
    val scope: ScrollScope,
) {
    var latestScrollSource: Int = 0

    /** Scrolls by a packed delta in [scope], giving the consumed delta. */
    val performScroll: (Long) -> Long = { delta -> performRawScroll(this, scope, delta, latestScrollSource) }

    companion object {
        /** Scrolls [scope] by [delta]'s component along the logic's axis; the consumed delta, packed. */
        @Suppress("UNUSED_PARAMETER")
        fun performRawScroll(logic: ScrollingLogic, scope: ScrollScope, delta: Long, source: Int): Long {
            val horizontal = logic.orientation == Orientation.Horizontal
            val axis = if (horizontal) Float.fromBits((delta shr 32).toInt()) else Float.fromBits(delta.toInt())
            // The delta goes to scrollBy and comes back with its sign unchanged. Compose's
            // ScrollingLogic negates it both ways for a reversed scrollable, which this stub never
            // does.
            val consumed = scope.scrollBy(axis)
            val x = if (horizontal) consumed else 0f
            val y = if (horizontal) 0f else consumed
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}

/** A draggable's state over a scrollable: the [scrollingLogic] its drags go to. */
class ScrollDraggableState(val scrollingLogic: ScrollingLogic)
