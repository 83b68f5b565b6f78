/*
 * Emits each array of latest values as a list, one emission per call.
 */
package app.chat.transform

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transform of a combine over a list of flows: it emits the latest values as a list, in the
 * flows' order, so that positions match the list the flows were made from (SwitchSuspendLambda
 * kind 16). Built as (arity, completion, kind); [kind] 1 is the one called.
 */
class ListCombineTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // toList copies the array, so a list already emitted doesn't change if the array is
        // written later.
        collector.emit(values.toList())
    }
}
