/*
 * Holds what a caller combines for each chat event: a suspend refresh, a handler, and an atomic
 * counter that concurrent handlers can bump without a lock.
 */
package app.session

import app.event.ChatEvent
import java.util.concurrent.atomic.AtomicInteger

/**
 * Follows the chat events of a session: [counter] counts the events seen, [upstream] runs before
 * each is handled (it brings the session up to date), and [sink] handles the event.
 */
class Tracker(
    val upstream: suspend () -> Unit,
    val sink: Sink,
) {
    val counter = AtomicInteger()

    /** Handles one chat event. */
    fun interface Sink {
        fun handle(event: ChatEvent)
    }
}
