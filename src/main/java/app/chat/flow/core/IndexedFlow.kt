/*
 * Maps every emission of source to the same entry, so collectors learn that something changed but
 * never what.
 */
package app.chat.flow.core

import app.call.member.ListEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A participant's flow that carries the participant: each time [source] changes it emits [entry]
 * itself, so that a combine over a call's entries gives the entries again, in their order, each
 * time one of them changes. [kind] is the variant of the merged map step (11, the one called).
 */
class IndexedFlow(
    private val source: Flow<*>,
    val kind: Int,
    private val entry: ListEntry,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Collection ends when source completes, and an exception from source propagates out of
        // collect.
        source.collect { collector.emit(entry) }
    }
}
