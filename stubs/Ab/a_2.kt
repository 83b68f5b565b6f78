package Ab

/** Stands in for Kotlin's string concatenation helper under its obfuscated name. */
object a_2 {
    /** [first], [separator] and [second] joined. */
    @JvmStatic
    fun i(first: String, separator: String, second: String): String = first + separator + second

    /** [first] and [second] joined. */
    @JvmStatic
    fun h(first: String, second: String): String = first + second
}
