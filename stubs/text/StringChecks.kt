package text

/** Stands in for Kotlin's String.isBlank under the renamed name the composer's send check calls. */
object StringChecks {
    /** Whether [text] is empty or holds only whitespace. */
    fun isBlank(text: String): Boolean = text.isBlank()
}
