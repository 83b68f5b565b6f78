package subscriptions

import subscribers.Notification

/** Stands in for a bundled library's subscription: hands each notification on to its subscriber. */
fun interface Subscription {
    /** Hands [notification] on. */
    fun deliver(notification: Notification)
}
