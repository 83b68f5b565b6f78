/*
 * Holds a text field's value, plus the state that hardware-key handling keeps between presses, and
 * applies batches of edit commands to that value. applyCommands seeds a fresh EditProcessor with
 * the stored value and applies the commands. It stores the result before calling onValueChange, so
 * value already matches what the callback receives. The dead-key combiner and the selection memory
 * live as long as the handler, so their state carries from one key press to the next.
 */
package textinput

import android.view.KeyEvent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The hardware-keyboard side of a text field: it holds the field's current [value] and the
 * state that lives between key presses (a pending dead key, the remembered caret column), and
 * applies typed text to the value, reporting each new value through [onValueChange].
 */
class KeyInputHandler(
    var value: TextFieldValue,
    val editable: Boolean,
    val fieldState: FieldState,
    val keyMapping: KeyMapping,
    val onValueChange: (TextFieldValue) -> Unit,
    val offsetMapping: OffsetMapping = OffsetMapping.Identity,
    val history: EditHistory? = null,
) {
    /**
     * There is one combiner per handler, so an accent left pending by one key press is still there
     * for the next.
     */
    val deadKeyCombiner = DeadKeyCombiner()
    val selectionMemory = SelectionMemory()

    /** Applies [commands] to the current value in order and reports the result. */
    fun applyCommands(commands: List<EditCommand>) {
        // A new processor is made and reset on every call, so each batch starts from the stored
        // value rather than from an earlier batch's buffer.
        val processor = EditProcessor()
        processor.reset(value, null)
        val newValue = processor.apply(commands)
        // The value is stored before the callback runs, so a callback that reads value or applies
        // more commands sees the new text. An empty command list still reports the unchanged
        // value.
        value = newValue
        onValueChange(newValue)
    }
}

/** Holds an accent typed with a dead key until the next key says what it combines with. */
class DeadKeyCombiner {
    /**
     * Holds the pending accent as an Int, and is null when no dead key is waiting.
     */
    var pendingDeadChar: Int? = null
}

/**
 * The horizontal caret position kept while moving up and down, so a vertical move returns to the
 * column it started from; null when there is none to keep.
 */
class SelectionMemory {
    var cachedX: Float? = null
}

/** Gives the field's last text layout, or null before the text has been laid out. */
fun interface FieldState {
    fun layoutResult(): TextLayoutResult?
}

/** Maps a key press to a key command number (1 to 48), or 0 when the key has no command. */
fun interface KeyMapping {
    fun commandFor(event: KeyEvent): Int
}

/** The field's undo history; [forceSnapshot] makes the next change start a new undo entry. */
class EditHistory {
    var forceSnapshot: Boolean = false
}
