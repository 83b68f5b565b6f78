package collections

import app.ui.screen.ScrollingState
import kotlin.math.roundToInt

/**
 * Stands in for a merged lambda class of the bundled Compose foundation under its renamed name. Its
 * one use (kind 6) is the scroll state's delta consumer, as Compose's ScrollState consumes a delta:
 * the whole pixels move the value inside 0..max, the fraction waits in the state's offset for the
 * next delta, and a delta that hits a bound is consumed only up to it.
 */
class IndexedLambda(private val kind: Int, private val owner: Any) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        val state = owner as ScrollingState
        val value = state.valueState.intValue
        val absolute = state.offset + value + delta
        val newValue = absolute.coerceIn(0f, state.maxState.intValue.toFloat())
        val consumed = newValue - value
        val consumedInt = consumed.roundToInt()
        state.valueState.intValue = value + consumedInt
        state.offset = consumed - consumedInt
        return if (absolute != newValue) consumed else delta
    }
}
