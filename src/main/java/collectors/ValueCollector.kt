/*
 * Flow collector that writes each emitted value into a produceState scope, so the produced State
 * always holds the latest emission.
 */
package collectors

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow into a produceState: each value becomes [scope]'s current value. [kind] is the
 * variant its caller built (2 the network status collector's).
 */
class ValueCollector<T>(private val scope: ProduceStateScope<T>, val kind: Int) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        scope.value = value
    }
}
