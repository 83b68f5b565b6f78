/*
 * ChannelStateLogic edits the list held in ChannelMutableState. The writable flow is internal, and
 * messageList is the read-only view that outside code observes.
 */
package logic

import io.getstream.chat.android.models.Message
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps one chat channel's messages as observable state and applies changes to them.
 */
class ChannelStateLogic(
    val mutableState: ChannelMutableState = ChannelMutableState(),
) {
    /**
     * Puts [message] into the channel: it replaces the stored message with the same id, in place,
     * or is added at the end when the channel has none.
     */
    fun upsertMessage(message: Message) {
        val messages = mutableState.messages
        val current = messages.value
        // Only the first match is replaced. For example, [a, b, c] with a new b becomes [a, b',
        // c], and a new d gives [a, b, c, d].
        val index = current.indexOfFirst { it.id == message.id }
        // A new list is always assigned instead of the old one being changed. StateFlow compares
        // by equality, so reassigning the same edited list would not emit.
        messages.value = if (index >= 0) {
            current.toMutableList().also { it[index] = message }
        } else {
            current + message
        }
    }
}

/**
 * The observable messages of one channel, in display order.
 */
class ChannelMutableState {
    internal val messages = MutableStateFlow<List<Message>>(emptyList())

    /** The channel's messages as they stand. */
    val messageList: StateFlow<List<Message>> get() = messages
}
