package compose

import android.view.MotionEvent
import android.view.View

/**
 * Stands in for the hover input state of the bundled Compose host view under its obfuscated
 * name: the last hover event [view] got and whether its hover exit was cleared, and the
 * hand-off of a held event back to [view].
 */
class HoverInputHandler(private val view: View) {
    /** Whether the pending hover exit was cleared by a later event. */
    @JvmField
    var exitCleared: Boolean = false

    /** The last hover event held back for a later dispatch, or null when none is held. */
    @JvmField
    var lastHoverEvent: MotionEvent? = null

    /** Dispatches the held [event] to [view] as a hover event. */
    fun handleHoverEvent(event: MotionEvent) {
        view.dispatchGenericMotionEvent(event)
    }
}
