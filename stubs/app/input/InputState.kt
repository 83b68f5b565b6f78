package app.input

import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/*
 * Stands in for the bundled Compose foundation's legacy text-field state and its context-menu
 * actions under renamed names (ActionLambda kinds 9 and 10).
 */

/** A text field's state as its selection and context menu read it. */
interface InputState {
    /** Whether the field has focus and takes input. */
    fun isActive(): Boolean

    /** The field's current text and selection. */
    fun currentValue(): Value

    /** Holds the field's last text layout, or null before the first layout. */
    val layoutHolder: LayoutHolder?

    /** The visual transformation applied to the text. */
    val transformation: Any?

    /** Whether the field may be edited. */
    val editableState: State<Boolean>

    /** The clipboard the field pastes from, or null. */
    val clipboard: Any?

    /** A text and its selection. */
    interface Value {
        val annotatedText: AnnotatedString
        val selection: TextRange
    }

    /** Holds a text layout result. */
    interface LayoutHolder {
        fun layoutResult(): Any?
    }
}

/** How a dragged selection is snapped (to characters, words or paragraphs). */
interface SelectionAdjustment

/**
 * The context-menu action [index] (cut 0, copy 1, paste 2, select all 3) on [inputState]'s field,
 * run through the menu's [marker].
 */
class InputActions(val marker: Any?, val inputState: InputState, val index: Int) : () -> Unit {
    override fun invoke() {
        (marker as app.contextmenu.ComposerMarker).perform(inputState, index)
    }
}
