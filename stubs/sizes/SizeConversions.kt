package sizes

/** Stands in for Compose's IntSize-to-Size conversion: packed ints in, packed floats out. */
object SizeConversions {
    fun toSize(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = intSize.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
