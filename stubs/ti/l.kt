package ti

/**
 * Stands in for Kotlin's text helpers under their obfuscated holder: `K` pads a number's text with
 * leading zeros, as the countdown's "mm:ss" needs.
 */
object l {
    /** [text] padded with '0' on the left to [length] characters. */
    @JvmStatic
    fun K(length: Int, text: String): String = text.padStart(length, '0')

    /** Whether [text] contains [part], ignoring case when [ignoreCase]. */
    @JvmStatic
    fun t(text: String, part: String, ignoreCase: Boolean): Boolean = text.contains(part, ignoreCase)

    /** The parts of [text] between the [delimiters]. */
    @JvmStatic
    fun R(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)

    /** The first [count] characters of [text]. */
    @JvmStatic
    fun d0(count: Int, text: String): String = text.take(count)

    /** Whether [text] starts with [char]. */
    @JvmStatic
    fun T(text: CharSequence, char: Char): Boolean = text.startsWith(char)

    /** Whether [text] is empty or only whitespace. */
    @JvmStatic
    fun F(text: CharSequence): Boolean = text.isBlank()

    /** The part of [text] after the last [delimiter], or [missing] when there is none. */
    @JvmStatic
    fun X(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)

    /** [text] without [suffix] at its end. */
    @JvmStatic
    fun O(text: String, suffix: CharSequence): String = text.removeSuffix(suffix)
}
