/*
 * Places the measured child shifted back by the current scroll, so a vertical scroll value of 30
 * places it at y = -30.
 */
package app.ui.screen

import androidx.compose.ui.layout.Placeable
import functions.Callback1
import layout.Placeable as MeasuredPlaceable

/**
 * The scroll layout's placement (kind 0, its one use): the child moves against the scroll value,
 * held inside 0..[side], along the node's axis.
 */
class PlaceLambda(
    private val node: ScrollMeasureNode,
    private val side: Int,
    private val placeable: MeasuredPlaceable,
    private val kind: Int,
) : Callback1 {
    override fun invoke(scope: Any?): Any? {
        // The value is clamped to 0..side first; with side 100, a value of 130 places the child at
        // -100.
        val offset = -node.state.valueState.intValue.coerceIn(0, side)
        with(scope as Placeable.PlacementScope) {
            placeable.placeable.placeRelativeWithLayer(if (node.isVertical) 0 else offset, if (node.isVertical) offset else 0)
        }
        return Unit
    }
}
