package editor

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.util.packInts

/*
 * Stands in for Compose UI's TextFieldValue under the renamed name that the text field's
 * extracted-text helper (app/call/ui2/TextFieldUtils.java) reads, with its members as Java fields.
 */

/** A text field's [annotatedString] and its [selection], packed as a TextRange's value. */
class EditorState(value: TextFieldValue) {
    /**
     * Keeps only the text; Compose's AnnotatedString also holds span styles.
     */
    @JvmField
    val annotatedString: EditorText = EditorText(value.text)

    @JvmField
    val selection: Long = packInts(value.selection.start, value.selection.end)
}

/** The [text] of a text field's annotated string. */
class EditorText(@JvmField val text: String)
