package textinput

import androidx.compose.ui.text.input.TextFieldValue
import input.ImeActionBox
import richtext.ParagraphSet
import richtext.StyledText
import richtext.StyledTextBuilder

/*
 * Stand-ins for Compose's text-field internals under the renamed names the merged dispatch lambda
 * (app.core.lambdas.DispatchLambda, kinds 7, 8, 9 and 16) reads: the field's state, its laid-out
 * text and the transformed text source.
 */

/** Which selection handle is dragged. */
enum class HandleKind { Start, End, Cursor }

/** The field's text as it is shown. */
class TextDelegate(val text: StyledText)

/**
 * The field's last text layout: [paragraphs], and [toTextOffset] turning a packed point in the
 * field into one in the text (the field's [textOrigin], packed, is taken off).
 */
class FieldLayout(val paragraphs: ParagraphSet, private val textOrigin: Long = 0L) {
    fun toTextOffset(point: Long): Long {
        val x = Float.fromBits((point shr 32).toInt()) - Float.fromBits((textOrigin shr 32).toInt())
        val y = Float.fromBits(point.toInt()) - Float.fromBits(textOrigin.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

/**
 * The state of a text field as the dispatch lambda uses it: the shown text, its layout, whether it
 * has focus, its keyboard controller, what an IME action does and who takes a new value.
 */
class TextFieldState(
    val textDelegate: TextDelegate,
    val onImeAction: (ImeActionBox) -> Unit,
    val keyboardController: Any? = null,
) {
    var focused: Boolean = false
    var layout: FieldLayout? = null

    /** Takes the field's new value (its text and selection), as the field's owner applies it. */
    var onValueChange: (TextFieldValue) -> Unit = {}

    fun hasFocus(): Boolean = focused

    fun layoutResult(): FieldLayout? = layout
}

/** A text and the transforms applied to it, with the last transformed text cached. */
class TextSource(val sourceText: StyledText, val transforms: snapshots.ObservableList) {
    var cachedText: StyledText? = null
}

/** What a text transform writes into: the text being built. */
class TransformScope(val builder: StyledTextBuilder)
