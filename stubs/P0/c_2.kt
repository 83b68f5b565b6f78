package P0

/**
 * Compose UI's Offset as a boxed value under its obfuscated name: [a] is the offset packed as two
 * floats in a long (x in the high half, y in the low half).
 */
class c_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is c_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = "Offset(${Float.fromBits((a ushr 32).toInt())}, ${Float.fromBits(a.toInt())})"

    companion object {
        /** The y of an offset packed as [a] is: the low half's float. */
        @JvmStatic
        fun f(packed: Long): Float = Float.fromBits(packed.toInt())

        /** The x of an offset packed as [packed]: the high half's float. */
        @JvmStatic
        fun e(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        /** The distance of the packed offset from the origin. */
        @JvmStatic
        fun d(packed: Long): Float = androidx.compose.ui.geometry.Offset(packed).getDistance()

        /** The packed offset [a] minus [b]. */
        @JvmStatic
        fun h(a: Long, b: Long): Long = (androidx.compose.ui.geometry.Offset(a) - androidx.compose.ui.geometry.Offset(b)).packedValue

        /** The packed offset [a] plus [b]. */
        @JvmStatic
        fun i(a: Long, b: Long): Long = (androidx.compose.ui.geometry.Offset(a) + androidx.compose.ui.geometry.Offset(b)).packedValue

        /** The packed offset [packed] times [factor]. */
        @JvmStatic
        fun j(factor: Float, packed: Long): Long = (androidx.compose.ui.geometry.Offset(packed) * factor).packedValue

        /** The packed offset [packed] divided by [divisor]. */
        @JvmStatic
        fun b(divisor: Float, packed: Long): Long = (androidx.compose.ui.geometry.Offset(packed) / divisor).packedValue
    }
}
