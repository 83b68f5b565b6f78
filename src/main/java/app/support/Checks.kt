/*
 * Static wrappers that let Java callers reach Preconditions with the message first and the
 * condition second.
 */
package app.support

import androidx.core.util.Preconditions

/**
 * Argument checks that throw IllegalArgumentException, handed on to androidx.core's
 * [Preconditions].
 */
object Checks {
    /**
     * Throws with [message] unless [condition] holds.
     */
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        // Preconditions takes the condition first, so the arguments are swapped on the way
        // through.
        Preconditions.checkArgument(condition, message)
    }

    /**
     * Throws unless [value] is zero or more; returns it otherwise.
     */
    @JvmStatic
    fun checkNonNegative(value: Int): Int {
        // Zero passes; -1 throws IllegalArgumentException.
        return Preconditions.checkArgumentNonnegative(value)
    }

    /**
     * Throws an IllegalStateException with [message] unless [condition] holds, as a one-shot
     * setter does when it is called twice.
     */
    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        Preconditions.checkState(condition, message)
    }
}
