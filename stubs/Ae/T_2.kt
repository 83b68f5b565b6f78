// Stands in for the bundled kotlinx.coroutines three-flow combine's transform step under its obfuscated name.
package Ae

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands in for the step of kotlinx.coroutines' three-flow combine that, built as (completion,
 * [transform]), hands the latest three values to [transform] and emits what it makes.
 */
class T_2(
    completion: Continuation<*>?,
    private val transform: suspend (Any?, Any?, Any?) -> Any?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(transform(values[0], values[1], values[2]))
    }
}
