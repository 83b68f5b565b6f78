package shared

import io.getstream.result.Error

/**
 * Reads the exception behind a chat call's error, where the error carries one.
 */
object ErrorCauses {
    /** The throwable of a [Error.ThrowableError]; null for errors that only carry a message. */
    fun causeOf(error: Error): Throwable? = (error as? Error.ThrowableError)?.cause
}
