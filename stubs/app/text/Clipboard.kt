package app.text

import androidx.compose.ui.text.TextRange

/** Stands in for the bundled Compose text range's reads under a renamed name. */
object Clipboard {
    /** Whether [range] selects nothing (start and end meet). */
    @JvmStatic
    fun isEmpty(range: TextRange): Boolean = range.collapsed

    /** How many characters [range] spans. */
    @JvmStatic
    fun length(range: TextRange): Int = range.length
}
