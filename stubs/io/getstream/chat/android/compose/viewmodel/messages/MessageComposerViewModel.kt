/*
 * Holds no reply or edit action, so dismissing one does nothing here; the library's model clears
 * the reply or edit in progress.
 */
package io.getstream.chat.android.compose.viewmodel.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.result.Result
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stands in for Stream Chat Compose's `MessageComposerViewModel`: keeps the text being typed
 * ([messageInput]), builds new messages of the connected user and sends them to the channel in
 * [channelHolder] through [chatClient]; a sent message clears the input. [messageComposerState]
 * gathers the input, the picked attachments and what the channel lets the user do.
 */
class MessageComposerViewModel(
    private val chatClient: ChatClient,
    private val channelHolder: MutableStateFlow<Channel>,
) : ViewModel() {

    private val input = MutableStateFlow("")

    /** The text in the message input. */
    val messageInput: StateFlow<String> = input

    private val selectedAttachments = MutableStateFlow<List<Attachment>>(emptyList())

    /**
     * The composer as it stands: the input, the picked attachments, the user's own capabilities
     * in the channel, and the members whose name or id starts with the "@" word being typed. The
     * channel offers no commands here, so there are no command suggestions.
     */
    val messageComposerState: StateFlow<MessageComposerState> =
        combine(input, selectedAttachments, channelHolder) { text, attachments, channel ->
            val word = text.substringAfterLast(' ')
            val mentions = if (word.startsWith("@")) {
                val typed = word.drop(1)
                channel.members.map { it.user }.filter { it.name.startsWith(typed, true) || it.id.startsWith(typed, true) }
            } else {
                emptyList()
            }
            MessageComposerState(
                inputValue = text,
                attachments = attachments,
                ownCapabilities = channel.ownCapabilities,
                mentionSuggestions = mentions,
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, MessageComposerState())

    /** Takes [attachment] off the attachments picked for the next message. */
    fun removeSelectedAttachment(attachment: Attachment) {
        selectedAttachments.value = selectedAttachments.value - attachment
    }

    /**
     * Drops the message action (a reply or an edit) that the composer works on. This composer
     * takes no such actions, so there is none to drop.
     */
    fun dismissMessageActions() {
    }

    /** Replaces the text in the message input with [value]. */
    fun setMessageInput(value: String) {
        input.value = value
    }

    /** A new message of the connected user in this channel with [message] and [attachments]. */
    fun buildNewMessage(message: String, attachments: List<Attachment>): Message = Message(
        id = UUID.randomUUID().toString(),
        text = message,
        attachments = attachments.toMutableList(),
        user = chatClient.getCurrentUser() ?: User(),
        cid = channelHolder.value.cid,
        createdLocallyAt = Date(),
    )

    /** Sends [message]; once the client has it, the input is cleared. The list follows the client's channel. */
    fun sendMessage(message: Message) {
        val channel = channelHolder.value
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                chatClient.sendMessage(channel.type, channel.id, message).execute()
            }
            if (result is Result.Success) {
                // Only the text is cleared, and only after the send succeeds; the picked
                // attachments stay. The library's composer clears both text and attachments as it
                // hands the message off.
                input.value = ""
            }
        }
    }
}
