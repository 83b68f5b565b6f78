package ui.key

import android.view.KeyEvent

/** Compose's key event, which wraps the platform event. */
typealias KeyEventBox = androidx.compose.ui.input.key.KeyEvent

object KeyEvents {
    /** Compose's key event type of [event] by number: 2 key down, 1 key up, 0 anything else. */
    fun type(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
