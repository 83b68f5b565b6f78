/*
 * Adapts a collector of R so that it accepts T, transforming each emitted value before passing it
 * on.
 */
package app.sdp

import kotlinx.coroutines.flow.FlowCollector

class MappingFlow<T, R>(
    private val downstream: FlowCollector<R>,
    private val transform: (T) -> R
) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(transform(value))
}
