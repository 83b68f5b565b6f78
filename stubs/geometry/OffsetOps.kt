package geometry

/**
 * Stands in for the bundled Compose geometry's Offset, whose packed value the served class keeps
 * internal: two floats in one long, read back by [xOf] and [yOf].
 */
class OffsetOps(val packedValue: Long) {
    companion object {
        @JvmStatic
        fun xOf(packed: Long): Float = Offsets.x(packed)

        @JvmStatic
        fun yOf(packed: Long): Float = Offsets.y(packed)
    }
}
