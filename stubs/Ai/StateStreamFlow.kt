package Ai

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/** The bundled kotlinx.coroutines state flow under another obfuscated name, as the untyped flow its callers hold. */
typealias StateStream = StateFlow<Any?>

/**
 * Stands in for the bundled kotlinx.coroutines flow operator under an obfuscated name, merged by
 * kind: kind 0 is filterNotNull, which hands on [upstream]'s values that are not null.
 */
class StateStreamFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.filterNotNull().collect(collector)
    }
}
