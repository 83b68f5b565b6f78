package ui.support

object KeyEventTypes {
    /** Whether two key event types (by number) are the same. */
    fun matches(type: Int, other: Int): Boolean = type == other
}

object VelocityPacking {
    /** Two velocity components packed in one Long, x high and y low. */
    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
