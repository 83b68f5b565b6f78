package subscriptions

import app.event.ChatEvent
import listeners.ClientEventListener

/**
 * Stands in for the chat client's event subscription under its renamed name: hands [listener] each
 * event that [filter] lets through, until it is disposed.
 */
class FilteredSubscription(
    private val filter: (Any?) -> Any?,
    private val listener: ClientEventListener,
) {
    /** Set once the subscriber no longer wants events. */
    @Volatile
    var isDisposed: Boolean = false
        private set

    /** Hands [event] to the listener when the subscription is live and the filter takes it. */
    fun deliver(event: ChatEvent) {
        if (!isDisposed && filter(event) == true) {
            listener.onEvent(event)
        }
    }

    /** Stops the deliveries. */
    fun dispose() {
        isDisposed = true
    }
}

/** Stands in for a listener wrapper under its renamed name: the events go on to [delegate]. */
class SubscriptionListener(val delegate: ClientEventListener)
