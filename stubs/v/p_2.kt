package v

/** Stands in for a bundled level helper under its obfuscated name: [m] gives a log flag's table index. */
object p_2 {
    @JvmStatic
    fun m(flag: Int): Int = flag.coerceIn(0, 5)

    /** The values 1..[count] of an int-coded enum, in order (the date-time parser's fields). */
    @JvmStatic
    fun p(count: Int): IntArray = IntArray(count) { it + 1 }

    /** [first] followed by [second], as a string template would join them. */
    @JvmStatic
    fun d(first: String, second: String?): String = first + second
}
