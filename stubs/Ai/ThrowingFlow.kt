// Stands in for kotlinx.coroutines' internal throwing collector under its obfuscated holder.
package Ai

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands in for the library's internal collector of a flow that has already failed: it holds the
 * failure as [exception] and throws it on any emit, so that whoever still emits to it stops.
 */
class ThrowingFlow(@JvmField val exception: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw exception
    }
}
