package Je

import io.getstream.chat.android.models.Channel

/** Stands in for a bundled chat-list listener under its obfuscated name: [a] is told of a tapped channel. */
fun interface q_2 {
    fun a(channel: Channel)
}
