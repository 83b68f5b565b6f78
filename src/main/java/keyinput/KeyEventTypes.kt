/*
 * Turns a KeyEvent's action into Compose's integer event type, with ACTION_MULTIPLE and any other
 * action giving 0.
 */
package keyinput

import android.view.KeyEvent

/**
 * Maps a platform key event to Compose's key event type codes: 2 for a key press, 1 for a
 * release, 0 for anything else.
 */
object KeyEventTypes {
    fun typeOf(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
