package app.bridge2

import app.notifications.LogListener
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.InstanceFactory
import components.TraceProvider
import converters.ChannelQueryConverters
import events.SessionDispatcher
import events.SessionListener
import events.Subscription
import executors.UiThreadExecutor
import java.util.concurrent.ScheduledExecutorService

/**
 * Shared implementation of several callbacks; [kind] selects which behavior runs.
 */
internal class FirebaseServiceAdapter(
    val kind: Int
) : InstanceFactory, SessionDispatcher, TraceReceiver, LogListener {
    /**
     * Each kind builds a different component. Kinds with no branch here, including 1 to 5 and 10,
     * fall through to the else branch.
     */
    override fun createComponent(container: ChannelQueryConverters): Any {
        return when (kind) {
            6 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
            // Kind 7 reads c and kind 8 reads b, so the mapping does not follow letter order.
            7 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
            8 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
            9 -> {
                ExecutorsRegistrar.a
                UiThreadExecutor.INSTANCE
            }
            11 -> FirebaseSessionsRegistrar.e(container)
            12 -> FirebaseSessionsRegistrar.f(container)
            13 -> FirebaseSessionsRegistrar.a(container)
            14 -> FirebaseSessionsRegistrar.b(container)
            15 -> FirebaseSessionsRegistrar.d(container)
            else -> FirebaseSessionsRegistrar.c(container)
        }
    }

    /**
     * Kinds 1 to 4 pick a callback. Any other kind, including those meant for createComponent,
     * ends up calling onInactive.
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
     * onLog and onReceive do nothing for every kind.
     */
    override fun onLog(event: String, data: String) = Unit

    override fun onReceive(trace: TraceProvider) = Unit
}
