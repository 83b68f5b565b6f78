package geometry

/**
 * Stands in for Compose geometry's Size in the packed form the text paint caches it in: width
 * and height as float bits in the high and low 32 bits of [packedValue].
 */
class Size(@JvmField val packedValue: Long) {
    companion object {
        /** Whether two packed sizes are the same size. */
        @JvmStatic
        fun isEqual(first: Long, second: Long): Boolean = first == second
    }
}
