package app.call.ui2

/** Compose UI's Offset constructor under its obfuscated holder: the offset packed in a long. */
object B4_2 {
    @JvmStatic
    fun a(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
