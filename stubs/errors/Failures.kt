// Stands in for Compose runtime's shrunk error helper that throws an IllegalStateException.
package errors

import app.runtime.throwIllegalState

/** Throws the library's illegal-state error with [message]. */
object Failures {
    fun illegalState(message: String): Nothing = throwIllegalState(message)
}
