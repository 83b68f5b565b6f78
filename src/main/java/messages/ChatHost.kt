package messages

import io.getstream.chat.android.client.channel.state.ChannelState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * What a channel's message parts draw from: the messages of [channelState] as [user] reads them
 * (the user's own messages sit on the end side), and the message in focus, [messageId]: the
 * parent of an open thread, or the message whose attachments show.
 */
class ChatHost(
    @JvmField val user: User?,
    val channelState: ChannelState,
    val messageId: String?,
) {
    /** The message in focus among [messages]; null when none is or it is gone. */
    fun focusedIn(messages: List<Message>): Message? = messageId?.let { id -> messages.firstOrNull { it.id == id } }
}
