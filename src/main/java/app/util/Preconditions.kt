/*
 * Turns a false condition into an IllegalStateException that carries the given message.
 */
package app.util

/**
 * Throws an IllegalStateException with [errorMessage] when [value] is false; the form screens
 * use it to insist on the main thread.
 */
fun checkState(errorMessage: String, value: Boolean) {
    if (!value) {
        throw IllegalStateException(errorMessage)
    }
}
