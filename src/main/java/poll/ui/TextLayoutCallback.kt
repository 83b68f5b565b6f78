/*
 * Handles two text callbacks that share one state: kind 0 records each new TextLayoutResult and
 * forwards it, while other kinds turn a tap Offset into a character offset from the last recorded
 * layout, ignoring taps before any layout.
 */
package poll.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

class TextLayoutCallback(
    val kind: Int,
    val callback: Function1<Any?, Any?>,
    val state: MutableState<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(x: Any?): Any? {
        when (kind) {
            0 -> {
                val layout = x as TextLayoutResult
                state.value = layout
                callback.invoke(layout)
            }
            else -> {
                // Maps a tap position to the character offset in the last layout
                val position = x as Offset
                val layout = state.value as TextLayoutResult?
                if (layout != null) {
                    callback.invoke(layout.multiParagraph.getOffsetForPosition(position))
                }
            }
        }
        return Unit
    }
}
