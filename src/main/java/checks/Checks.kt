package checks

/**
 * Argument and state checks that fail with the caller's message.
 */
object Checks {
    /** Throws IllegalStateException with [message] unless [condition] holds. */
    fun requireState(message: String, condition: Boolean) {
        if (!condition) {
            throw IllegalStateException(message)
        }
    }

    /** Throws IllegalStateException, with [message] where there is one, unless [condition] holds. */
    fun verify(message: String?, condition: Boolean) {
        if (!condition) {
            throw IllegalStateException(message)
        }
    }
}
