package Ae

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Stands in for the bundled kotlinx.coroutines combine operator's flow under its obfuscated name
 * (variant 1, two flows): each time either flow has a new value, [transform] makes one value of
 * the latest of both.
 */
class N_2<R>(
    private val first: Flow<Any?>,
    private val second: Flow<Any?>,
    private val transform: suspend (Any?, Any?) -> R,
    private val variant: Int,
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        if (variant != 1) throw UnsupportedOperationException("combine variant $variant")
        combine(first, second, transform).collect(collector)
    }
}
