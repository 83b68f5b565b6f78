package composecall

import androidx.compose.ui.focus.FocusRequester

/**
 * Compose's FocusRequester.requestFocus in a form that decompiled Java can call: the member takes
 * its focus direction as an inline class, which hides it from Java.
 */
object FocusRequests {
    /** Moves focus to the node that [requester] is attached to; whether it could. */
    @JvmStatic
    fun requestFocus(requester: FocusRequester): Boolean = requester.requestFocus()
}
