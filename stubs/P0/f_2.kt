package P0

/**
 * Compose UI's Size accessors under their obfuscated holder, for sizes packed as two floats in a
 * long (width in the high half, height in the low half).
 */
object f_2 {
    /** The width of packed size [size]. */
    @JvmStatic
    fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    /** The height of packed size [size]. */
    @JvmStatic
    fun b(size: Long): Float = Float.fromBits(size.toInt())
}
