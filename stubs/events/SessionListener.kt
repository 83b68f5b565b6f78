package events

/**
 * Stands in for a bundled library's subscription listener under its renamed name (nothing shows
 * which library): told when a [Subscription] starts, changes or ends, and when it turns active or
 * inactive.
 */
interface SessionListener {
    /** [subscription] has started. */
    fun onSubscribed(subscription: Subscription)

    /** [subscription] has changed. */
    fun onSubscriptionUpdated(subscription: Subscription)

    /** [subscription] has ended. */
    fun onUnsubscribed(subscription: Subscription)

    /** The subscription turned active. */
    fun onActive()

    /** The subscription turned inactive. */
    fun onInactive()
}
