package Z

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState

/**
 * Stands in for Compose foundation's scrolling logic under its obfuscated name: it turns a delta
 * along [orientation] into an offset and back, reverses it when [reverseDirection] is set, and
 * scrolls [scope] by it.
 */
class ScrollLogic(
    @JvmField val scope: ScrollableState,
    private val orientation: Orientation,
    private val reverseDirection: Boolean,
) {
    /** [value] with its sign flipped when the scroll direction is reversed. */
    fun reverse(value: Float): Float = if (reverseDirection) -value else value

    /** [value] as an offset along this logic's axis, packed as Offset packs it (x high, y low). */
    fun toOffset(value: Float): Long {
        val x = if (orientation == Orientation.Horizontal) value else 0f
        val y = if (orientation == Orientation.Horizontal) 0f else value
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** The part of the packed offset [offset] along this logic's axis. */
    fun toFloat(offset: Long): Float =
        Float.fromBits((if (orientation == Orientation.Horizontal) offset shr 32 else offset).toInt())

    /**
     * dispatchScroll here hands the delta straight to dispatchRawDelta, whereas Compose's
     * scrolling logic passes it through nested scroll and overscroll around the consumption.
     */
    companion object {
        /**
         * Scrolls [scope] by the packed [offset] along [logic]'s axis and returns the offset it
         * actually consumed. [source] is where the scroll came from and changes nothing here.
         */
        @JvmStatic
        fun dispatchScroll(logic: ScrollLogic, scope: ScrollableState, offset: Long, source: Int): Long =
            logic.toOffset(scope.dispatchRawDelta(logic.toFloat(offset)))
    }
}

/** Stands in for the holder of a scroll's [ScrollLogic] under its obfuscated name. */
class ScrollScopeHolder(@JvmField val logic: ScrollLogic)
