package app.calls

import app.call.member.CallState
import app.signals.SignalSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for the job body ActionLambda kind 20 launches in [controller]'s scope: it runs
 * [signals] until cancelled.
 */
class CallStateJob(
    val signals: SignalSource,
    val controller: CallState.Controller,
    val completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { signals.run() }.startCoroutineUninterceptedOrReturn(continuation)
}
