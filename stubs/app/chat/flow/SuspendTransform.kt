// Stands in for the transform step of kotlinx.coroutines' combine, inlined under a renamed name.
package app.chat.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The step that the library's combine runs on each set of latest values: it hands them, in the
 * flows' order, to the combine's transform and emits what the transform makes. Built as
 * (completion, transform, 4) it steps a five-flow combine, as (transform, completion) a two-flow
 * one.
 */
class SuspendTransform private constructor(
    private val five: (suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)?,
    private val two: (suspend (Any?, Any?) -> Any?)?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    /** The step of a five-flow combine over [transform]; [kind] is the library's variant, 4. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        completion: Continuation<*>?,
        transform: suspend (Any?, Any?, Any?, Any?, Any?) -> Any?,
        kind: Int,
    ) : this(transform, null)

    /** The step of a two-flow combine over [transform]. */
    @Suppress("UNUSED_PARAMETER")
    constructor(transform: suspend (Any?, Any?) -> Any?, completion: Continuation<*>?) :
        this(null, transform)

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val result = if (five != null) {
            five.invoke(values[0], values[1], values[2], values[3], values[4])
        } else {
            two!!.invoke(values[0], values[1])
        }
        collector.emit(result)
    }
}
