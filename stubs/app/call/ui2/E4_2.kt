package app.call.ui2

/** Compose UI's Size constructor under its obfuscated holder: the size packed in a long. */
object E4_2 {
    @JvmStatic
    fun a(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
