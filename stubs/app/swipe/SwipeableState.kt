package app.swipe

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/**
 * Stands in for Material's swipeable state under its renamed name: its [offsetState] and
 * [velocityState], the [dragScope] drags run in, and the bounds [min]..[max] an offset stays in.
 */
class SwipeableState(private val min: Float, private val max: Float) {
    val offsetState: MutableFloatState = mutableFloatStateOf(0f)
    val velocityState: MutableFloatState = mutableFloatStateOf(0f)
    val dragScope: Any = app.swipescope.SwipeableDragScope(this)

    /** The offset after a drag of [delta] from the current one, held between the bounds. */
    fun adjustDelta(delta: Float): Float = (offsetState.floatValue + delta).coerceIn(min, max)
}
