package od

import io.getstream.chat.android.models.Channel

/**
 * Stands in for the bundled Stream Chat channel state under its obfuscated name: it holds the
 * channel as it stands.
 */
class k(private val channel: Channel) {
    /** The channel as it stands. */
    fun f(): Channel = channel
}
