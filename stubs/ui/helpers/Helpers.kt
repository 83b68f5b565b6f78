package ui.helpers

import androidx.compose.ui.input.pointer.PointerInputChange
import ui.velocity.VelocityTracker

/*
 * Compose's packed geometry helpers in their compiled form: two floats in one Long, x (or width)
 * high and y (or height) low.
 */

private fun pack(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun low(packed: Long): Float = Float.fromBits(packed.toInt())

object Offsets {
    fun pack(x: Float, y: Float): Long = ui.helpers.pack(x, y)
}

object Sizes {
    fun pack(width: Float, height: Float): Long = ui.helpers.pack(width, height)
}

/** A rectangle from its packed top-left corner and its width and height. */
class Bounds(private val topLeft: Long, private val width: Float, private val height: Float) {
    fun topLeft(): Long = topLeft

    fun width(): Float = width

    fun height(): Float = height
}

object Rects {
    /** The rectangle at the packed [offset] with the packed [size]. */
    fun fromOffsetAndSize(offset: Long, size: Long): Bounds = Bounds(offset, high(size), low(size))
}

object VelocityTracking {
    /** Adds [change]'s position at its time to both axes of [tracker]. */
    fun addPointerInputChange(tracker: VelocityTracker, change: PointerInputChange) {
        // Only the change's current position is added. Compose's helper also adds its historical
        // positions and resets the tracker when the pointer goes down.
        tracker.addPosition(change.uptimeMillis, change.position.x, change.position.y)
    }
}
