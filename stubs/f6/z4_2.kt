package f6

/** Compose UI's CornerRadius constructor under its obfuscated holder: the radii packed in a long. */
object z4_2 {
    @JvmStatic
    fun a(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
