package Ai

import app.chat.flow.StreamSuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands in for the bundled kotlinx.coroutines onEach operator's flow under its obfuscated name:
 * collecting it runs [action] on each value of [upstream] before handing the value on.
 */
class y_2(private val upstream: Flow<Any?>, private val action: suspend (Any?) -> Any?) : Flow<Any?> {

    /** Collects [upstream] into [collector] through the onEach step. */
    suspend fun a(collector: FlowCollector<Any?>) {
        upstream.collect(StreamSuspendLambda(collector, action))
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = a(collector)
}
