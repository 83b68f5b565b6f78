/* Plain stand-ins for renamed focus internals of a modifier tree (DispatchLambda kind 25). */
package app.focus

import androidx.compose.ui.focus.FocusState

/** A node that can hold focus; [focusState] is its focus now. */
interface FocusTarget {
    fun focusState(): FocusState

    /** Sets whether the node holds focus. */
    fun setFocused(focused: Boolean)
}

/** What runs when focus is requested; [DEFAULT] does nothing more. */
fun interface FocusCallbacks {
    fun onRequest(target: FocusTarget)

    companion object {
        val DEFAULT = FocusCallbacks { }
    }
}

/** Moves focus to and from targets. */
object FocusTransactions {
    /** Clears the target's focus; true when it had focus. */
    @JvmStatic
    fun clearFocus(target: FocusTarget): Boolean {
        val had = target.focusState().hasFocus
        target.setFocused(false)
        return had
    }

    /** Gives the target focus for a move in [direction], telling [onRequest]; true once it holds it. */
    @JvmStatic
    fun performRequest(target: FocusTarget, direction: Int, onRequest: FocusCallbacks): Boolean {
        onRequest.onRequest(target)
        target.setFocused(true)
        return target.focusState().hasFocus
    }
}
