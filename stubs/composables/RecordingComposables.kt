package composables

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.recording.model.RecordingState
import composecall.callComposable
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState
import recordingactions.RecordingActions

/**
 * Stands in for Stream Chat Compose's audio recording part of the message composer under the
 * renamed name the composer's slot calls, in its compiled form (explicit Composer), drawn plainly.
 */
object RecordingComposables {
    /**
     * While a voice recording runs: how many parts it holds, a button that throws it away and one
     * that sends it, through [recordingActions]; nothing while none runs.
     */
    @Suppress("UNUSED_PARAMETER")
    fun RecordingContent(state: MessageComposerState, recordingActions: RecordingActions, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            val recording = state.recording
            if (recording is RecordingState) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = recordingActions.onCancelRecording) {
                        Icon(Icons.Default.Close, null)
                    }
                    Text(recording.count.toString(), Modifier.weight(1f))
                    IconButton(onClick = { recordingActions.onSendRecording(true) }) {
                        Icon(Icons.Default.Send, null)
                    }
                }
            }
        }
    }
}
