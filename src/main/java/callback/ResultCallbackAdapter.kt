/*
 * Adapts a ResultCallback into a function of the call's result, so each invocation forwards that
 * result to its perform method.
 */
package callback

import call.ResultCallback
import result.CallResult

/**
 * The function form of a chat call's [ResultCallback]: a call that takes its callback as a
 * function of the finished call's result hands that result to [callback].
 */
class ResultCallbackAdapter(private val callback: ResultCallback) : (CallResult) -> Unit {
    override fun invoke(result: CallResult) = callback.perform(result)
}
