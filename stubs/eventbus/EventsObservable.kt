package eventbus

import app.event.ChatEvent
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import listeners.ClientEventListener
import subscriptions.FilteredSubscription

/**
 * Stands in for the chat client's event observable under its renamed name: it keeps the
 * subscriptions, added in its [scope], and [emit] hands an event to each live one.
 */
class EventsObservable(val scope: CoroutineScope) {
    private val subscriptions = CopyOnWriteArrayList<FilteredSubscription>()

    /** Adds [subscription]; it gets the events emitted from now on. */
    fun addSubscription(subscription: FilteredSubscription) {
        subscriptions.add(subscription)
    }

    /** Hands [event] to every live subscription, dropping the disposed ones. */
    fun emit(event: ChatEvent) {
        subscriptions.removeAll { it.isDisposed }
        subscriptions.forEach { it.deliver(event) }
    }

    companion object {
        /** Hands one [event] straight to [listener]. */
        @JvmStatic
        fun dispatch(listener: ClientEventListener, event: ChatEvent) {
            listener.onEvent(event)
        }
    }
}
