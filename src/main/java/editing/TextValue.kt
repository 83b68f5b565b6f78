/*
 * Builds the field value that follows an edit, deciding whether the old composition survives.
 */
package editing

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Copies of a text field's value after an edit. */
object TextValue {
    /**
     * A copy of [value] with [text] and [selection]. Bit 4 of [mask] keeps the value's
     * composition range; without it the composition is dropped, since the text it covered changed.
     */
    fun copyWith(value: TextFieldValue, text: String, selection: TextRange, mask: Int): TextFieldValue =
        if (mask and 4 != 0) {
            value.copy(text = text, selection = selection)
        } else {
            // Only bit 4 matters: mask 5 keeps the composition, mask 3 drops it.
            TextFieldValue(text, selection, null)
        }
}
