package scroll

import kotlinx.coroutines.channels.Channel

/**
 * Stands in for the conflated channel of a bundled Compose foundation scroll controller under the
 * shrunk member that its Java bodies call: [trySend] hands on to the channel's own, and a waiter
 * reads the latest signal from [channel].
 */
class SignalChannel {
    /** Holds only the latest signal, since a waiter only needs to know that something changed. */
    val channel: Channel<Any?> = Channel(Channel.CONFLATED)

    /** Sends [element] without suspending; true when the channel took it. */
    fun trySend(element: Any?): Boolean = channel.trySend(element).isSuccess
}
