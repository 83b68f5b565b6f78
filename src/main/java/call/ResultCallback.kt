package call

import result.CallResult

/**
 * Callback of an asynchronous chat call: gets the call's [CallResult] once the call has finished.
 */
interface ResultCallback {
    /** Handles the finished call's success or failure. */
    fun perform(result: CallResult)
}
