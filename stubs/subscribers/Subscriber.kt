package subscribers

/**
 * Stands in for a bundled library's subscriber: one party of an action holder that may hold an
 * active subscription, which [cancel] ends.
 */
interface Subscriber {
    /** The subscription now running for this subscriber, or null. */
    var activeSubscription: Any?

    /** Ends [subscription]. */
    fun cancel(subscription: Any)
}
