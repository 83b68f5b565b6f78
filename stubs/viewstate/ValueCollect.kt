package viewstate

import kotlinx.coroutines.flow.FlowCollector
import state.UiStateHolder
import views.ViewState

/*
 * Plain stand-ins under renamed names for the reader and the collector of MultiCallSuspendLambda's
 * kind 12, which hands them to Compose's snapshotFlow: nothing in the tree shows more of them than
 * a value read from the source and handed to the target.
 */

/** Reads [source]'s watched value, so that snapshotFlow emits it each time it changes. */
class ValueReader(private val source: ViewState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.state.value
}

/** Copies each value read from [source] into [target]. */
class ValueAction(
    private val target: UiStateHolder,
    private val source: ViewState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.state.value = value
    }
}
