package Ai

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands in for a bundled kotlinx.coroutines flow wrapper under its obfuscated name: a flow
 * tagged with its kind that hands on what [source] emits, and completes empty without one.
 */
class FlowChannelHolder(val tag: Int, private val source: Flow<*>?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source?.collect { collector.emit(it) }
    }
}
