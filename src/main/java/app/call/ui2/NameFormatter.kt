package app.call.ui2

/** Formats a user's name for display. */
object NameFormatter {
    /** [name] as shown: without the blanks around it. */
    fun format(name: String): String = name.trim()
}
