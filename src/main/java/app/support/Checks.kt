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
        Preconditions.checkArgument(condition, message)
    }

    /**
     * Throws unless [value] is zero or more; returns it otherwise.
     */
    @JvmStatic
    fun checkNonNegative(value: Int): Int {
        return Preconditions.checkArgumentNonnegative(value)
    }
}
