package messaging

/**
 * Keeps the device's push topic subscriptions in line with the topics the app asked for.
 */
interface TopicSubscriber {
    /** Starts a sync of pending topic operations unless one is already scheduled or running. */
    fun syncTopicsIfNeeded()
}
