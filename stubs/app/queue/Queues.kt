/*
 * valueOrNull hands back its argument unchanged, whereas kotlinx's ChannelResult.getOrNull gives
 * null for a failed or closed result.
 */
package app.queue

/*
 * Stand in for the bundled kotlinx channel internals under renamed names: a producer's sink, its
 * channel, and the read of a polled result.
 */

/** The producing side of a channel. */
interface ProducerSink

/** A sink that takes results without suspending. */
interface ResultSink {
    fun offer(result: Any?): Any?
}

/** A channel that can be closed with a cause and polled for what it still holds. */
interface ActionQueueHolder {
    fun closeWith(cause: Throwable?, cancel: Boolean): Boolean
    fun poll(): Any?
}

/** A context whose [queue] carries its elements and whose [handler] answers its requests. */
interface QueueContext {
    val queue: Any?
    val handler: Any?
}

/** Reads of a polled channel result. */
object QueueResults {
    /**
     * The element [result] holds, or null when there is none; [ActionQueueHolder.poll] already
     * answers the element or null, so the read hands it on.
     */
    @JvmStatic
    fun valueOrNull(result: Any?): Any? = result
}
