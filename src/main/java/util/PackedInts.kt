package util

/**
 * Helpers for the sort comparators: a null-safe comparison of two selected keys.
 */
object PackedInts {
    /** Compares [a] and [b] in their natural order, a null sorting first ([compareValues]). */
    @JvmStatic
    fun compare(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}
