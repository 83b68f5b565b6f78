package io.getstream.chat.android.ui.common.state.messages.list

import io.getstream.chat.android.models.Attachment

/**
 * Stands in for Stream Chat's `AudioPlayerState`, the state of the chat's voice-recording player:
 * the recording that is [current] and how to find an attachment's recording ([getRecordingUri]).
 */
data class AudioPlayerState(
    val current: CurrentAudioState = CurrentAudioState(),
    val getRecordingUri: (Attachment) -> String? = { it.assetUrl },
) {
    /**
     * The recording at [audioUri] that the player holds: whether it [isPlaying] and how far it has
     * played ([playingProgress], 0..1).
     */
    data class CurrentAudioState(
        val audioUri: String = "",
        val isPlaying: Boolean = false,
        val playingProgress: Float = 0f,
    )
}
