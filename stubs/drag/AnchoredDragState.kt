package drag

import androidx.compose.runtime.mutableFloatStateOf
import dragging.AnchorPositions
import dragging.DragScopeImpl
import runtime.FloatHolder

/**
 * Stands in for Compose foundation's anchored-draggable state under the renamed name the merged
 * dispatch lambdas (app.core.lambdas.DispatchLambda, kinds 24 and 27) read: its anchors, the value
 * it rests at ([currentValue]), the value a drag heads for ([dragTarget]), the check a new value
 * must pass ([confirmValueChange]) and the scope drags run in (its owner holds offset and velocity).
 */
class AnchoredDragState(
    initialValue: Any?,
    private var anchors: AnchorPositions,
    val confirmValueChange: (Any?) -> Boolean = { true },
) {
    val offsetState = FloatHolder(mutableFloatStateOf(Float.NaN))
    val velocityState = FloatHolder(mutableFloatStateOf(0f))
    val dragScope: Any = DragScopeImpl(this)

    var currentValue: Any? = initialValue
        private set
    var dragTarget: Any? = null
        private set

    fun currentAnchors(): AnchorPositions = anchors

    // This only swaps the anchors, while Compose's updateAnchors also snaps to the new target
    // value or makes it the drag target.
    fun updateAnchors(newAnchors: AnchorPositions) {
        anchors = newAnchors
    }

    fun updateDragTarget(target: Any?) {
        dragTarget = target
    }

    fun updateCurrentValue(value: Any?) {
        currentValue = value
    }
}
