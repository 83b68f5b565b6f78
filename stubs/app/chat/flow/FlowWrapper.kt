// Stands in for kotlinx.coroutines' filterNotNull flow under a renamed name.
package app.chat.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow that filterNotNull builds over [upstream]: it passes on every value but null. [kind]
 * is the variant of the library's merged operator class (0 filterNotNull, the one called).
 */
class FlowWrapper(private val upstream: Flow<*>, val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect { value -> if (value != null) collector.emit(value) }
    }
}
