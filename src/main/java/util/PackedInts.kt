package util

/**
 * Helpers for the sort comparators: a null-safe comparison of two selected keys.
 */
object PackedInts {
    /** Compares [a] and [b] in their natural order, a null sorting first ([compareValues]). */
    @JvmStatic
    fun compare(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)

    /** Packs [first] into the high 32 bits and [second] into the low 32 bits of one long. */
    @JvmStatic
    fun pack(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
}
