package snapshots

import kotlinx.coroutines.flow.FlowCollector
import state.UiStateHolder
import video.CallStateHolder

/*
 * Plain stand-ins under renamed names for the reader and the collector of MultiCallSuspendLambda's
 * kind 10, which hands them to Compose's snapshotFlow: nothing in the tree shows more of them than
 * a value read from the source and handed to the target.
 */

/** Reads [source]'s watched value, so that snapshotFlow emits it each time it changes. */
class SnapshotReader(private val source: CallStateHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.state.value
}

/** Copies each value read from [source] into [target]. */
class SnapshotAction(
    private val target: UiStateHolder,
    private val source: CallStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.state.value = value
    }
}
