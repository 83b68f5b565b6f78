/*
 * Offers caret moves, selection extension, text replacement and line and word boundaries over a
 * mutable copy of a text field value.
 */
package selection

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import textinput.SelectionMemory

/**
 * A working copy of a text field's text and selection that a key command edits; the caller
 * compares it with the original value afterwards to see whether anything changed.
 */
class PreparedSelection(
    val originalValue: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val layoutResult: TextLayoutResult?,
    val memory: SelectionMemory,
) {
    var text: String = originalValue.text
    var selection: TextRange = originalValue.selection

    /** Moves the caret to [offset], collapsing the selection. */
    fun moveTo(offset: Int) {
        // Clamps to the text: on "hello", offset 9 puts the caret at 5, and -2 puts it at 0.
        selection = TextRange(offset.coerceIn(0, text.length))
    }

    /** Moves the selection's end to [offset], keeping its start. */
    fun extendTo(offset: Int) {
        // The start may end up after the end, giving a backwards range.
        selection = TextRange(selection.start, offset.coerceIn(0, text.length))
    }

    /** Replaces [start] until [end] with [replacement] and puts the caret after it. */
    fun replace(start: Int, end: Int, replacement: String) {
        // There is no clamping here: the call needs 0 <= start <= end <= text.length, or substring
        // throws. Example: on "hello", replace(1, 3, "XY") gives "hXYlo" with the caret at 3.
        text = text.substring(0, start) + replacement + text.substring(end)
        selection = TextRange(start + replacement.length)
    }

    /** Start of the line holding [offset]. */
    fun lineStart(offset: Int): Int = text.lastIndexOf('\n', offset - 1) + 1

    /** End of the line holding [offset] (before its line break). */
    fun lineEnd(offset: Int): Int = text.indexOf('\n', offset).let { if (it < 0) text.length else it }

    /** Start of the word before [offset]. */
    fun previousWord(offset: Int): Int {
        // Skips separators, then the word: on "foo, bar", offset 8 returns 5 and offset 5 returns
        // 0.
        var index = offset
        while (index > 0 && !text[index - 1].isLetterOrDigit()) index--
        while (index > 0 && text[index - 1].isLetterOrDigit()) index--
        return index
    }

    /** End of the word after [offset]. */
    fun nextWord(offset: Int): Int {
        // From offset 3 in "foo, bar", it skips ", " to 5, then the word to 8.
        var index = offset
        while (index < text.length && !text[index].isLetterOrDigit()) index++
        while (index < text.length && text[index].isLetterOrDigit()) index++
        return index
    }
}
