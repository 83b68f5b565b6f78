package sizing

/** Packs a width and height into Compose's long Size form (width high, height low). */
object SizeFactory {
    @JvmStatic
    fun create(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
