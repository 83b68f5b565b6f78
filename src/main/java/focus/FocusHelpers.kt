/*
 * Translates Compose focus direction codes to View constants and forwards focus requests to the
 * platform view.
 */
package focus

import android.graphics.Rect
import android.view.View

/** Bridges Compose focus directions to the platform's focus search. */
object FocusHelpers {
    /** The View.FOCUS_* constant for a Compose direction code, or null for enter, exit and others. */
    fun toAndroidDirection(direction: Int): Int? = when (direction) {
        // Codes 1 and 2 map to the sequential forward and backward order, not to a side of the
        // screen, while 3 to 6 map to their screen sides.
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    /** Asks [view] to take focus coming from [direction], from [previouslyFocused] when known. */
    fun requestFocus(view: View, direction: Int, previouslyFocused: Rect?): Boolean =
        view.requestFocus(direction, previouslyFocused)
}
