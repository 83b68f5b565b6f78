/*
 * Guard helpers that throw at once when a condition or a value fails. Where there is a value, they
 * return it, so a check can sit inline in an expression.
 */
package checks

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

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
        // isNullOrEmpty covers both cases. After this check, value is known to be non-null, so it
        // can be returned as a String.
        if (value.isNullOrEmpty()) {
            throw IllegalArgumentException("Given String is empty or null")
        }
        return value
    }

    /** Throws IllegalStateException, with [message] where there is one, unless [condition] holds. */
    fun verify(message: String?, condition: Boolean) {
        // Unlike requireState, this takes a nullable message. A null message gives an
        // IllegalStateException that has no message.
        if (!condition) {
            throw IllegalStateException(message)
        }
    }

    /**
     * Returns [value], throwing NullPointerException when it is null; afterwards the compiler
     * knows [value] is not null.
     */
    @OptIn(ExperimentalContracts::class)
    fun <T> notNull(value: T?): T {
        contract { returns() implies (value != null) }
        if (value == null) {
            // It is thrown bare, with no message, so only the stack trace shows where the null
            // came from.
            throw NullPointerException()
        }
        return value
    }
}
