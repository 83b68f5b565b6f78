package ui.unit

/*
 * Compose's unit value classes in their compiled form: two numbers packed in one Long, x high and
 * y low.
 */

/** Compose's LayoutDirection. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

/** Layout constraints, packed. */
class Constraints(val value: Long)

/** An int offset, packed. */
class IntOffset(val packedValue: Long) {
    companion object {
        /** The sum of two packed int offsets. */
        fun plus(a: Long, b: Long): Long {
            val x = (a shr 32).toInt() + (b shr 32).toInt()
            val y = a.toInt() + b.toInt()
            return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
        }
    }
}

/** A packed velocity's components. */
object Velocities {
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    fun y(packed: Long): Float = Float.fromBits(packed.toInt())
}
