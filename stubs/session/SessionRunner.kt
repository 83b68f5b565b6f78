// Plain stand-in for a runner that processes pending items one at a time; nothing shows more of it.
package session

import kotlinx.coroutines.sync.Mutex
import model.PendingItem

/** Processes [PendingItem]s; callers hold [mutex] so that one is processed at a time. */
class SessionRunner {
    @JvmField
    val mutex = Mutex()

    /** The items processed so far, in order. */
    val processed = mutableListOf<PendingItem>()

    /** Processes [item]. */
    suspend fun process(item: PendingItem) {
        processed += item
    }
}
