package dragging

import drag.AnchoredDragState

/** The anchors of an anchored drag: each anchor's position, by anchor value. */
class AnchorPositions(private val positions: Map<Any?, Float>) {
    /** Where [value]'s anchor lies, or NaN when it has none. */
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN
}

/** The scope an anchored drag runs in, over its [owner] state. */
class DragScopeImpl(val owner: AnchoredDragState)
