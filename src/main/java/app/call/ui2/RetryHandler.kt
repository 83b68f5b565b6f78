package app.call.ui2

/**
 * What a message list runs again when it is laid out with items but without a message to scroll
 * to (app.chat.RefreshSuspendLambda counts the attempts and stops after three).
 */
fun interface RetryHandler {
    /** Runs the list's load again. */
    fun retry()
}
