package recording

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
import composecall.callComposable
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState
import recordingactions.RecordingActions

/*
 * Stream Chat Compose's message composer parts under the renamed name the composer's slots call,
 * in their compiled form (explicit Composer), drawn plainly.
 */
object RecordingControls {
    /**
     * The composer's trailing part: a send button, enabled once there is text or an attachment,
     * that hands both to [onSendMessage]; while that is empty it starts a voice recording through
     * [recordingActions] instead.
     */
    @Suppress("UNUSED_PARAMETER")
    fun RecordingContent(
        state: MessageComposerState,
        onSendMessage: (Any?, Any?) -> Any?,
        recordingActions: RecordingActions,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            val empty = state.inputValue.isBlank() && state.attachments.isEmpty()
            IconButton(onClick = {
                if (empty) recordingActions.onStartRecording() else onSendMessage(state.inputValue, state.attachments)
            }) {
                Icon(Icons.Default.Send, null)
            }
        }
    }

    /**
     * The composer's footer: Stream offers there, only while the composer answers in a thread,
     * to send the answer to the channel too, handing the choice to [onAlsoSendToChannelSelected].
     * This composer state knows no thread mode (the composer always writes to the channel), so
     * the footer stays empty.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun FooterContent(
        state: MessageComposerState,
        onAlsoSendToChannelSelected: (Boolean) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
    }

    /**
     * The composer's header while it answers a message: that message's text and a button that
     * calls [onCancel] to answer none; nothing while it answers none.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CancelContent(state: MessageComposerState, onCancel: () -> Any?, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            val replyTo = state.replyTo
            if (replyTo != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(replyTo.text, Modifier.weight(1f), maxLines = 1)
                    IconButton(onClick = { onCancel() }) {
                        Icon(Icons.Default.Close, null)
                    }
                }
            }
        }
    }
}
