package io.getstream.chat.android.ui.common.state.messages.composer

import app.recording.model.Recording
import app.recording.model.RecordingIdle
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message

/**
 * Stands in for Stream Chat's `MessageComposerState`: what the message composer holds, the typed
 * [inputValue] and the picked [attachments], the message [replyTo] that the new one answers (null
 * when none), and the state of the voice [recording]; what the connected user may do in the
 * channel ([ownCapabilities]) and the commands and members offered for the typed "/" or "@" word
 * ([commandSuggestions], [mentionSuggestions]).
 */
data class MessageComposerState(
    val inputValue: String = "",
    val attachments: List<Attachment> = emptyList(),
    val replyTo: Message? = null,
    val recording: Recording = RecordingIdle.instance,
    val ownCapabilities: Set<String> = emptySet(),
    val commandSuggestions: List<String> = emptyList(),
    val mentionSuggestions: List<io.getstream.chat.android.models.User> = emptyList(),
)
