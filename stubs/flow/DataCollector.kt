package flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands in for the bundled kotlinx.coroutines FlowCollector under its renamed name: what a
 * flow's values are emitted into.
 */
typealias DataCollector = FlowCollector<Any?>
