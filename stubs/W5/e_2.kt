package W5

/**
 * Stands in for Kotlin's range helpers under their shrunk holder, for the Java callers: [k] is
 * coerceAtMost on two comparable values, the smaller of the two.
 */
object e_2 {
    @JvmStatic
    fun <T : Comparable<T>> k(value: T, maximumValue: T): T = value.coerceAtMost(maximumValue)

    /** The range from [start] up to, not including, [end]. */
    @JvmStatic
    fun o(start: Int, end: Int): IntRange = start until end
}
