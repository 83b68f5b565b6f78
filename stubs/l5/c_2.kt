package l5

/**
 * Stands in for the bundled ethlo ITU library's timezone offset under its obfuscated name:
 * [a] hours and [b] minutes east of UTC (both negative west of it); [c] is UTC itself.
 */
class c_2(@JvmField val a: Int, @JvmField val b: Int) {

    /** Whether this is a zero offset, which is written as "Z". */
    fun isUtc(): Boolean = a == 0 && b == 0

    companion object {
        /** UTC, the offset that "Z" stands for. */
        @JvmField
        val c = c_2(0, 0)
    }
}
