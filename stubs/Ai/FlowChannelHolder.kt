package Ai

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands in for a bundled kotlinx.coroutines flow wrapper under its obfuscated name: a flow
 * tagged with its kind that hands on what [source] emits, and completes empty without one.
 */
class FlowChannelHolder(val tag: Int, private val source: Flow<*>?) : Flow<Any?> {
    private var block: (suspend (FlowCollector<Any?>) -> Unit)? = null

    /** A flow whose values are what [block] emits, as the library's flow builder makes one. */
    constructor(block: suspend (FlowCollector<Any?>) -> Unit) : this(0, null) {
        this.block = block
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        block?.invoke(collector)
        source?.collect { collector.emit(it) }
    }
}
