package io.getstream.chat.android.compose.ui.attachments.content

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.common.state.messages.list.AudioPlayerState

/**
 * Stands in for Stream Chat Compose's `AudioRecordAttachmentPreviewContentItem`, a voice recording
 * in the composer's attachment preview: a play/pause button ([onPlayToggleClick]), a seek bar at
 * the recording's progress in [playerState] (a drag reports [onThumbDragStart], then the attachment
 * and the progress where it stops to [onThumbDragStop]) and a button that removes the recording
 * ([onAttachmentRemoved]).
 */
@Composable
fun AudioRecordAttachmentPreviewContentItem(
    modifier: Modifier = Modifier,
    attachment: Attachment,
    playerState: AudioPlayerState,
    onPlayToggleClick: (Attachment) -> Unit = {},
    onThumbDragStart: (Attachment) -> Unit = {},
    onThumbDragStop: (Attachment, Float) -> Unit = { _, _ -> },
    onAttachmentRemoved: (Attachment) -> Unit = {},
) {
    // The player's state speaks for this recording only while it holds this recording.
    val current = playerState.current.takeIf { it.audioUri == playerState.getRecordingUri(attachment) }
    val playing = current?.isPlaying == true
    // While the thumb is dragged it follows the finger; otherwise it shows the played part.
    var dragged by remember { mutableStateOf<Float?>(null) }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onPlayToggleClick(attachment) }) {
            Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null)
        }
        Slider(
            value = dragged ?: current?.playingProgress ?: 0f,
            onValueChange = { progress ->
                if (dragged == null) onThumbDragStart(attachment)
                dragged = progress
            },
            onValueChangeFinished = {
                dragged?.let { onThumbDragStop(attachment, it) }
                dragged = null
            },
            modifier = Modifier.weight(1f),
        )
        IconButton(onClick = { onAttachmentRemoved(attachment) }) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}
