/*
 * Interface for what a timeout scheduler drives: the logger and lock it uses and the handler it
 * calls.
 */
package events

import io.getstream.log.TaggedLogger
import kotlinx.coroutines.sync.Mutex

/**
 * What a scheduled timeout acts on: its [logger], the [mutex] that keeps the timeout's handling
 * apart from the other holders of the same lock, and [handleTimeout], run when the timeout fires.
 */
interface TimeoutSource {
    val logger: TaggedLogger
    val mutex: Mutex

    /** Handles the timeout; called with [mutex] held. */
    suspend fun handleTimeout()
}
