// Stands in for the bundled kotlinx.coroutines flow internals (shared-flow helpers, combine) under their obfuscated holder.
package Bi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Stands in for the bundled kotlinx.coroutines flow internals under their obfuscated holder:
 * [a] is the empty set of continuations to resume, and [a] the function is combine's collecting
 * step.
 */
object b_2 {
    @JvmField
    val a: Array<Wg.d_2<*>> = emptyArray()

    /**
     * Collects [flows] together into [collector]: once each flow has a value, and again each time
     * any of them has a new one, [transform] gets the latest values in the flows' order, a fresh
     * array each time (so [arrayFactory], which only says whether to copy, changes nothing).
     */
    @JvmStatic
    suspend fun a(
        collector: FlowCollector<Any?>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
        flows: Array<out Flow<Any?>>,
    ) {
        combine(flows.asList()) { values -> values }.collect { transform(collector, it) }
    }
}
