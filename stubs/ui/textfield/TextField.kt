package ui.textfield

import android.view.KeyEvent
import androidx.compose.runtime.State
import ui.text.TextLayout
import ui.text.TextSegment

/*
 * Stand-ins for Compose foundation's text field internals under the renamed names the merged
 * switch lambda (app.sql.stack.SwitchLambda) reads.
 */

/** Which handles a text field shows. */
enum class HandleState {
    None,
    Selection,
    Cursor,
}

/** The keyboard session of a focused text field. */
fun interface KeyboardSession {
    fun showKeyboard()
}

/** A text field's state: the handles it shows and its keyboard session (null when not focused). */
class TextFieldState(var handles: HandleState = HandleState.None, var inputSession: KeyboardSession? = null) {
    fun handleState(): HandleState = handles
}

/** The laid-out children of a text field's decoration: their [positions]. */
class PositionedContent(val positions: List<Any?>)

/** A text selection's manager: the layout of the text it selects in. */
class SelectionManager(val layoutResultState: State<Any?>) {
    companion object {
        /** [segment] held within [layout]'s text; null when nothing of it is left. */
        @Suppress("UNUSED_PARAMETER")
        fun clampToLayout(segment: TextSegment, layout: TextLayout): TextSegment? =
            if (segment.start < segment.end) segment else null
    }
}

/** Whether [manager] has a selection to draw: kind 2 asks whether its text is laid out. */
class SelectionCheck(private val manager: SelectionManager, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        2 -> manager.layoutResultState.value != null
        else -> false
    }
}

object TextFieldSupport {
    /** Each of [placeables] paired with its position provider; null when there are no positions. */
    fun placementsFor(placeables: List<*>, positions: List<Any?>): List<Pair<Any?, Any?>>? {
        if (positions.isEmpty()) return null
        return placeables.mapIndexed { index, placeable -> Pair(placeable, positions.getOrNull(index)) }
    }

    /** Whether [event] is of the key [keyCode]. */
    fun isKey(keyCode: Int, event: KeyEvent): Boolean = event.keyCode == keyCode
}
