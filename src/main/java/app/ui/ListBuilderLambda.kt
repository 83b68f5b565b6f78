/*
 * Packs one of six single-argument actions, chosen by `kind`, into a Function1 over a captured
 * `index` and `payload`. The actions are: emit lazy list items, insert a collection into a list,
 * read an event bus into a shared ref, queue pending transition entries, or place a placeable.
 * Kinds 3 and 4 run the same steps and differ only in the payload type they cast. `index` serves
 * as an item count, an insert position, a lookup key, a starting index or a vertical offset,
 * depending on the branch.
 */
package app.ui

import app.compose3.ComposableLambda
import app.core.lambdas.CallState
import app.database.EventBus
import app.database.EventBusReader
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.Placeable.PlacementScope as ReplyMessageInnerEntity
import androidx.compose.ui.layout.Placeable as ReplyMessageOptions
import composecall.items
import snapshot.EventRecord
import ui.transition.MessageMapper
import ui.transition.PendingEntry
import ui.transition.TransitionDefaults

class ListBuilderLambda(val index: Int, val payload: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Same fields as the primary constructor, with payload and index accepted in swapped order.
     */
    constructor(payload: Any?, index: Int, kind: Int) : this(index, payload, kind)

    override fun invoke(o: Any?): Any? = when (kind) {
        // LazyColumn content with `index` items
        0 -> {
            val scope = o as LazyListScope
            // Wraps the payload in kind 0 of LazyItemsLambda, so each lazy item composes the
            // captured content.
            val content = ComposableLambda(LazyItemsLambda(payload as ComposableLambda, 0), -1555618767, true)
            // Here `index` is the item count; no keys are given, and every item's content type is
            // null.
            scope.items(index, null, { null }, content)
            Unit
        }
        // Returns addAll's Boolean result; `index` must lie between 0 and the list size, otherwise
        // the insert throws IndexOutOfBoundsException.
        1 -> (o as MutableList<Any?>).addAll(index, payload as Collection<Any?>)
        // Stores the lookup result in the shared ref; a missing result counts as false
        2 -> {
            val result = EventBusReader.read(o as EventBus, index)
            (payload as Ref.ObjectRef<Boolean?>).element = result
            result ?: false
        }
        // Queues entries for the two indices starting at `index`
        3 -> {
            val mapper = o as MessageMapper
            val prefetchConfig = (payload as LazyListState).prefetchConfig
            val record = EventRecord.current()
            // With no current record, the observer is null as well.
            val observer = record?.readObserver()
            EventRecord.restore(record, EventRecord.enter(record), observer)
            // Covers `index` and `index + 1`; for example, index 5 queues entries 5 and 6.
            for (i in 0 until 2) {
                val idx = index + i
                val outline = TransitionDefaults.value
                val state = mapper.state
                val provider = state.provider
                // The mapper's state and provider are read again on each pass, and an index whose
                // provider is null is skipped while the loop goes on.
                if (provider != null) {
                    mapper.entries.add(PendingEntry(provider, idx, outline, state.executor))
                }
            }
            Unit
        }
        // Same steps as kind 3, but the payload is cast to CallState.
        4 -> {
            val mapper = o as MessageMapper
            val prefetchConfig = (payload as CallState).prefetchConfig
            val record = EventRecord.current()
            val observer = record?.readObserver()
            EventRecord.restore(record, EventRecord.enter(record), observer)
            var i = 0
            while (i < 2) {
                val idx = index + i
                val outline = TransitionDefaults.value
                val state = mapper.state
                val provider = state.provider
                if (provider != null) {
                    mapper.entries.add(PendingEntry(provider, idx, outline, state.executor))
                }
                i++
            }
            Unit
        }
        // Places the entity shifted up by `index`
        else -> {
            // Placed at x 0 and y equal to minus `index`; for example, index 12 places the content
            // at y = -12.
            with(o as ReplyMessageInnerEntity) { (payload as ReplyMessageOptions).place(0, -index) }
            Unit
        }
    }
}
