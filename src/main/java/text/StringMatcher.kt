package text

/**
 * String tests used while building the clients.
 */
object StringMatcher {
    /** True when [text] starts with [prefix], comparing case-insensitively when [ignoreCase]. */
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean =
        text.regionMatches(0, prefix, 0, prefix.length, ignoreCase)

    /** True when [text] is empty or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.all { it.isWhitespace() }
}
