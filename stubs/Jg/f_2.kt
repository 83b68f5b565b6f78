package Jg

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Stands in for kotlinx's derived state flow under its obfuscated name: its value is read through
 * [getter] and its later values come from [flow], so a mapped StateFlow stays a StateFlow.
 * [kind] is the bundled class's variant tag.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class f_2(
    private val getter: () -> Any?,
    private val flow: Flow<Any?>,
    private val kind: Int,
) : StateFlow<Any?> {
    /** The same flow with no variant tag (kind 0), as app.sdp.DeferredFlow builds it. */
    constructor(getter: () -> Any?, flow: Flow<Any?>) : this(getter, flow, 0)

    override val value: Any? get() = getter()

    override val replayCache: List<Any?> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        // A real StateFlow sends its value first and skips equal repeats; this stub passes flow on
        // unchanged.
        flow.collect(collector)
        // A state flow never completes.
        kotlinx.coroutines.awaitCancellation()
    }
}
