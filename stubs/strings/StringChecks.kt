package strings

/** Stands in for the Kotlin standard library's string checks under the renamed holder Java calls. */
object StringChecks {
    /** Whether [text] holds the character [char]. */
    @JvmStatic
    fun contains(text: CharSequence, char: Char): Boolean = text.indexOf(char) >= 0
}
