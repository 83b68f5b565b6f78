/*
 * A Runnable holding an ApiClient, a kind and a ChangeEvent; running it changes only a flag on the
 * event's source state.
 */
package app.sync.adapter

import app.support.ApiClient
import app.ui2.ChangeEvent

/**
 * The sync job that CallbackDispatcher (kind 0) schedules on the client's executor for a change
 * whose source is not handled yet: running it marks the change's source as handled, so the same
 * change is not scheduled twice.
 */
class SyncTask(
    val client: ApiClient,
    val kind: Int,
    val event: ChangeEvent,
) : Runnable {
    override fun run() {
        // Setting the flag is idempotent, so running the task again has no further effect.
        event.source.state.handled = true
    }
}
