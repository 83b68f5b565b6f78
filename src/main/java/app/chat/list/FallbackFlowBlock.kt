/*
 * Emits a single null to its collector and returns, so a flow built on this block gives exactly
 * one value and then completes.
 */
package app.chat.list

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the flow that stands in when a list has no last entry: it emits one null, so that
 * a collector sees "none" rather than waiting (SwitchSuspendLambda's last kind). Built as (kind,
 * completion); [kind] 2 is the one called.
 */
class FallbackFlowBlock(
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(null)
    }
}
