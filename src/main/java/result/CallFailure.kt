package result

import io.getstream.result.Error

/**
 * A chat call that failed with [error].
 */
class CallFailure(val error: Error) : CallResult()
