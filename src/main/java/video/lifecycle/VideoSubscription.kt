/*
 * Connects a lifecycle handler to a subscriber. The subscriber registers and removes the
 * subscription and feeds events to collect, which calls onResume or onStop.
 */
package video.lifecycle

import logging.LogContext

/**
 * One lifecycle [handler]'s subscription to the app's lifecycle: observing registers it with
 * [subscriber] (ObserveCoroutine), disposing removes it again (DisposeCoroutine).
 */
class VideoSubscription(@JvmField val handler: LifecycleCallback, @JvmField val subscriber: Subscriber) {

    /**
     * Lazy, so the LogContext is built only on first use.
     */
    @JvmField
    val logger: Lazy<LogContext> = lazy { LogContext("Video:LifecycleSubscription") }

    /** Keeps the subscriptions that get the app's stop and resume. */
    interface Subscriber {
        /**
         * Registering makes the subscription receive the app's lifecycle events through collect.
         */
        fun subscribe(subscription: VideoSubscription)

        fun unsubscribe(subscription: VideoSubscription)
    }

    /** Hands a lifecycle [event] on to [handler]: a resume event resumes, any other stops. */
    suspend fun collect(event: Any?): Any? =
        if (event is connection.ResumeEvent) handler.onResume() else handler.onStop()
}
