package app.holder3

/** Stands in for Compose UI's packing of two ints into one long, as IntOffset stores them. */
object IntOffsets {
    /** [x] in the high 32 bits and [y] in the low 32 bits. */
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
