package ui.geometry

/*
 * Compose's Offset and Size in their compiled form: two floats packed in one Long, x (or width)
 * in the high 32 bits and y (or height) in the low 32, read and made by static helpers.
 */

/** A packed offset, as a value a gesture hands on. */
class Offset(val packedValue: Long) {
    companion object {
        fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        fun y(packed: Long): Float = Float.fromBits(packed.toInt())

        /** Both components times [factor]. */
        fun times(factor: Float, packed: Long): Long = pack(x(packed) * factor, y(packed) * factor)

        /**
         * A copy with one component replaced by [value]: bit 1 of [keep] keeps x (so y is
         * replaced), otherwise x is replaced.
         */
        fun copy(value: Float, keep: Int, packed: Long): Long =
            if (keep and 1 != 0) pack(x(packed), value) else pack(value, y(packed))

        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** A packed size's components. */
object Size {
    fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    fun height(packed: Long): Float = Float.fromBits(packed.toInt())
}
