/*
 * Runs one of three actions chosen by kind and returns Unit, a looked-up value, or a log line.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.debug.DebuggerViewModel
import app.ui.state.ValueHolder
import app.ui.text.IndexedSource

// === State Actions with Side Effects ===

class StateValueAction(private val target: Any, private val value: Int, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Toggles the selection: selecting the same value again clears it
                val ms = target as MutableState<Int?>
                val current = ms.value
                // With value 3, a current value of 3 becomes null, while a current value of 5 or
                // null becomes 3.
                ms.value = if (current == null || current != value) value else null
                Unit
            }
            // Here value is used as an index into the holder's source.
            1 -> ((target as ValueHolder).source as IndexedSource).valueAt(value)
            else -> (target as DebuggerViewModel).tag + " enableDebuggerLogs(): logLevel = " + value
        }
    }
}
