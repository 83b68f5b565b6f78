/*
 * Declares a single-method callback that a host implements to receive errors.
 */
package handler

/**
 * Receives an error that a screen cannot handle itself, for the host to show.
 */
fun interface ErrorHandler {
    operator fun invoke(error: Throwable)
}
