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
    }
}
