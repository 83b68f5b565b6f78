package app.call.ui

/** Stands in for Compose's TextRange factory under its obfuscated name: [d] packs [start] and [end] into one Long. */
object z5_2 {
    /**
     * Negative bounds are packed as given, whereas Compose's TextRange throws on a negative start
     * or end.
     */
    @JvmStatic
    fun d(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
