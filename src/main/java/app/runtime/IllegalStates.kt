package app.runtime

/** Fails with IllegalStateException([message]); for callers that must not go on. */
fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
