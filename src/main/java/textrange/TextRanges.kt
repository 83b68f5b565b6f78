package textrange

import androidx.compose.ui.text.TextRange

/** Comparison of text selections. */
object TextRanges {
    /** True when both ranges start and end at the same offsets. */
    fun same(first: TextRange, second: TextRange): Boolean = first == second
}
