/*
 * One class serves as a component factory, a session dispatcher, a trace receiver and a log
 * listener, and the constructor's kind decides what each call does. create runs the factory of one
 * entry from the Firebase executors registrar's or sessions registrar's component list against the
 * given container. dispatch forwards a subscription or activity event to the listener it receives.
 * The log and trace callbacks ignore their input. The file-level suppression lets this code reach
 * registrar members that are otherwise not visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge2

import app.notifications.LogListener
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.firebase.components.ComponentFactory as InstanceFactory
import app.provider.TraceProvider
import app.provider.TraceCallback as TraceReceiver
import com.google.firebase.components.ComponentContainer as ChannelQueryConverters
import events.SessionDispatcher
import events.SessionListener
import events.Subscription
import com.google.firebase.concurrent.UiExecutor as UiThreadExecutor
import java.util.concurrent.ScheduledExecutorService

/**
 * Shared implementation of several callbacks; [kind] selects which behavior runs.
 */
internal class FirebaseServiceAdapter(
    val kind: Int
) : InstanceFactory<Any>, SessionDispatcher, TraceReceiver, LogListener {
    override fun create(container: ChannelQueryConverters): Any {
        return when (kind) {
            // A new registrar is built on every call, and the cast throws ClassCastException if
            // that entry's factory returns something other than a ScheduledExecutorService.
            6 -> ExecutorsRegistrar().components[0].factory.create(container) as ScheduledExecutorService
            // Kinds 6 to 9 follow the executors registrar's component order: background, blocking,
            // lightweight, then the UI thread.
            7 -> ExecutorsRegistrar().components[1].factory.create(container) as ScheduledExecutorService
            8 -> ExecutorsRegistrar().components[2].factory.create(container) as ScheduledExecutorService
            9 -> {
                // Kind 9 returns the shared UI executor and never reads the container.
                UiThreadExecutor.INSTANCE
            }
            // Kinds 11 to 15 map to sessions entries 1 to 5. Any unmatched kind, such as 0 or 10,
            // falls through to entry 0.
            11 -> FirebaseSessionsRegistrar().components[1].factory.create(container)
            12 -> FirebaseSessionsRegistrar().components[2].factory.create(container)
            13 -> FirebaseSessionsRegistrar().components[3].factory.create(container)
            14 -> FirebaseSessionsRegistrar().components[4].factory.create(container)
            15 -> FirebaseSessionsRegistrar().components[5].factory.create(container)
            else -> FirebaseSessionsRegistrar().components[0].factory.create(container)
        }
    }

    /**
     * sessionId is the listener that receives the call, and subscriptionId is the subscription
     * passed to it. Any kind other than 1 to 4, for example 6, ends in onInactive.
     */
    override fun dispatch(sessionId: SessionListener, subscriptionId: Subscription) {
        when (kind) {
            1 -> sessionId.onSubscribed(subscriptionId)
            2 -> sessionId.onSubscriptionUpdated(subscriptionId)
            3 -> sessionId.onUnsubscribed(subscriptionId)
            4 -> sessionId.onActive()
            else -> sessionId.onInactive()
        }
    }

    /**
     * onLog and onProvided do nothing for every kind.
     */
    override fun onLog(event: String, data: String) = Unit

    override fun onProvided(trace: TraceProvider) = Unit
}
