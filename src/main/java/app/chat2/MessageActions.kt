/*
 * Reads and writes chat state through an adapter whose target is cast to ChannelState, so
 * construction throws if the target is any other type.
 */
package app.chat2

import app.ui.compose3.MultiCallbackAdapter
import io.getstream.chat.android.client.channel.state.ChannelState
import io.getstream.chat.android.models.Message

internal class MessageActions(
    val chatContext: MultiCallbackAdapter,
) {
    val channelState = chatContext.target as ChannelState

    fun getMessage(messageId: String): Message? {
        val messages = channelState.messagesById.value
        val message = messages[messageId] ?: return null
        return message.copy()
    }

    fun setTypingIndicator(isTyping: Boolean) {
        // Writes nothing when typingState is null.
        channelState.typingState?.value = isTyping
    }

    /**
     * A single message goes through the batch path as a one-item list.
     */
    fun sendMessage(message: Message) { sendMessages(listOf(message)) }


    fun sendMessages(messages: List<Message>) { chatContext.updateMessages(messages) }


}
