@file:OptIn(ExperimentalFoundationApi::class)

package ui.transition

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.ui.unit.Constraints

/*
 * Stand-ins for Compose foundation's nested prefetch internals under the renamed names that the list
 * builder (app.ui.ListBuilderLambda, kinds 3 and 4) fills: the scope that nested items are queued in,
 * the prefetch state it reads the provider from, and the queued request. The library's own ones are
 * private, so these hand each queued item on to the served NestedPrefetchScope (held untyped, as that
 * type is experimental in the library).
 */

/** Where a nested lazy layout queues the items it wants prefetched; each queued entry goes to [scope]. */
class MessageMapper(scope: Any) {

    /** The prefetch state the entries are read against. */
    val state = PrefetchSource(scope)

    /** The queued entries; adding one schedules it with its provider. */
    val entries: MutableList<PendingEntry> = object : ArrayList<PendingEntry>() {
        override fun add(element: PendingEntry): Boolean {
            element.schedule()
            return super.add(element)
        }
    }
}

/** The prefetch state as the queue reads it: who builds the items ([provider]) and who runs them. */
class PrefetchSource(val provider: Any?) {

    /** What the requests run under; the served scope runs them itself, so there is none of its own. */
    val executor: Any? = null
}

/** One item queued for prefetch: [index] in [provider]'s layout, premeasured with [outline] when given. */
class PendingEntry(val provider: Any, val index: Int, val outline: Constraints?, val executor: Any?) {

    /** Hands this item to its provider: composed, and measured too when there are constraints. */
    fun schedule() {
        val scope = provider as NestedPrefetchScope
        if (outline == null) {
            scope.schedulePrecomposition(index)
        } else {
            scope.schedulePrecompositionAndPremeasure(index, outline)
        }
    }
}

/** The constraints nested items are premeasured with: none, so they are only composed ahead. */
object TransitionDefaults {
    val value: Constraints? = null
}
