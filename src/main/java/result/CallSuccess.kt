package result

/**
 * A chat call that succeeded with [value].
 */
class CallSuccess(val value: Any?) : CallResult()
