/*
 * Wraps a nullable no-argument action as a function value; invoke runs the action and picks the
 * return value by kind: kinds 0 and 1 return Unit, kinds 2 through 7 return Unit or true, and any
 * other kind returns the action's result as a Float passed through coerceIn with bounds 0 and 1.
 */
package app.compose2

import app.ui.helpers.coerceIn

// Runs the wrapped action; kind decides whether it may be absent and what is returned.
class ActionThunk(val kind: Int, val action: (() -> Any?)?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val callback = action
            callback?.invoke()
            Unit
        }
        1 -> {
            val callback = action
            callback?.invoke()
            Unit
        }
        2 -> {
            val callback = action
            // From kind 2 onward, the !! throws NullPointerException when action is null; only
            // kinds 0 and 1 skip a null action.
            callback!!.invoke()
            Unit
        }
        3 -> {
            val callback = action
            callback!!.invoke()
            Unit
        }
        4 -> {
            val callback = action
            callback!!.invoke()
            Unit
        }
        5 -> {
            val callback = action
            callback!!.invoke()
            Unit
        }
        6 -> {
            val callback = action
            callback!!.invoke()
            true
        }
        7 -> {
            val callback = action
            callback!!.invoke()
            true
        }
        else -> {
            val callback = action
            val result = callback!!.invoke() as Number
            val fraction = result.toFloat()
            fraction.coerceIn(0.0f, 1.0f)
        }
    }
}
