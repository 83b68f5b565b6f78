/* Stands in for the bundled kotlinx.coroutines channel factory (Channel(...)) under its renamed name. */
package channels

import kotlinx.coroutines.channels.Channel

object ChannelFactory {
    /**
     * A served channel of [capacity] that hands elements it can't deliver to [onUndelivered].
     * [flags] are the compiled call's default-argument bits; the channel keeps the defaults.
     */
    @JvmStatic
    fun create(capacity: Int, flags: Int, onUndelivered: ((Any?) -> Unit)?): Channel<Any?> =
        Channel(capacity, onUndeliveredElement = onUndelivered)
}
