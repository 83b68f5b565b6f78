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

    /** Returns [value], throwing IllegalArgumentException when it is null or empty. */
    fun requireNotEmpty(value: String?): String {
        if (value.isNullOrEmpty()) {
            throw IllegalArgumentException("Given String is empty or null")
        }
        return value
    }

    /** Throws IllegalStateException, with [message] where there is one, unless [condition] holds. */
    fun verify(message: String?, condition: Boolean) {
        if (!condition) {
            throw IllegalStateException(message)
        }
    }
}
