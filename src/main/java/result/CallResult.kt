package result

/**
 * Outcome of a chat call: either [CallSuccess] with the value or [CallFailure] with the error.
 */
sealed class CallResult
