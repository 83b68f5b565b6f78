/*
 * Bridges Room table invalidations to a coroutine channel that a query collector waits on.
 */
package app.model

import androidx.room.InvalidationTracker
import kotlinx.coroutines.channels.Channel

/**
 * Observer of [tableNames] that turns each invalidation into one signal on [signals]; the channel
 * is conflated by its owner, so a burst of changes reruns the query once.
 */
class TableObserver(
    val tableNames: Array<String>,
    private val signals: Channel<Unit>
) : InvalidationTracker.Observer(tableNames) {
    override fun onInvalidated(tables: Set<String>) {
        // trySend does not suspend the tracker's callback, and its result is ignored.
        signals.trySend(Unit)
    }
}
