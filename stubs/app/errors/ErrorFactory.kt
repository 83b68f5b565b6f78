package app.errors

import app.errorkinds.ErrorKind

/** Stands in for the video SDK's error builder. */
object ErrorFactory {
    /** An error of [kind] with [message]; [flags] is the builder's default-argument mask. */
    @JvmStatic
    fun create(kind: ErrorKind, message: String?, flags: Int): Failure = Failure(kind, message)

    /** A built error. */
    data class Failure(val kind: ErrorKind, val message: String?)
}
