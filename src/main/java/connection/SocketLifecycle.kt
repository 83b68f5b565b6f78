/*
 * Defines the video socket's connection states and lifecycle signals as singletons, and a
 * LifecycleOwner whose observe forwards each lifecycle event to an EventBus. observe suspends on
 * the bus whenever send asks it to, and then waits until it is cancelled.
 */
package connection

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import logging.LogContext

/*
 * The video socket's connection states, the lifecycle events that the app's stop and resume send
 * to it, and the socket as the lifecycle handler sees it (video.lifecycle.VideoLifecycleHandler).
 */

/** A state of the video socket's connection, as a lifecycle handler reads it. */
sealed class LifecycleEvent

/** Not connected yet. */
object IdleState : LifecycleEvent()

/** Waiting to connect (for example for a network). */
object PendingState : LifecycleEvent()

/** Opening the connection. */
object ConnectingState : LifecycleEvent()

/** Connected. */
object ConnectedState : LifecycleEvent()

/** The connection went away and may come back by itself. */
object DisconnectedTemporarilyState : LifecycleEvent()

/** The connection was closed for good; only a new connect opens it again. */
object DisconnectedPermanentlyState : LifecycleEvent()

/** The connection failed. */
object FailedState : LifecycleEvent()

/** The app went to the background: the socket disconnects. */
object StopEvent

/** The app came back: the socket connects again. */
object ResumeEvent

/** The video socket as its lifecycle handler drives it: its [logger] and its event bus. */
interface LifecycleOwner {
    /** Where the socket logs. */
    val logger: LogContext

    /** The bus that takes the socket's lifecycle events. */
    fun eventBus(): EventBus

    /**
     * Watches the socket's lifecycle for as long as its scope lives: each event of [events] goes
     * to the bus in turn, and then it waits until the scope is cancelled, so it never returns.
     */
    suspend fun observe(events: Flow<Any>?): Nothing {
        // Each send gets the raw continuation: if it returns COROUTINE_SUSPENDED, collection waits
        // until the bus resumes it, and otherwise its value is taken at once and the next event
        // follows. A null flow forwards nothing.
        events?.collect { event -> suspendCoroutineUninterceptedOrReturn<Any?> { eventBus().send(it, event) } }
        // This is reached only after the flow completes; cancellation then ends observe by
        // throwing CancellationException, which is how the Nothing return type is met.
        awaitCancellation()
    }
}

/** Takes a lifecycle [event]; returns COROUTINE_SUSPENDED when the send suspends on [continuation]. */
fun interface EventBus {
    fun send(continuation: Continuation<Any?>, event: Any): Any?
}
