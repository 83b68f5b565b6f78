package composables

import androidx.compose.runtime.Composer
import app.call.ui.MotionUtils
import composecall.callComposable
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState
import recordingactions.RecordingActions

/**
 * Stream Chat Compose's component factory part that draws the composer's voice recording, under
 * the renamed name the composer's slot calls, in its compiled form (explicit Composer). The first
 * commit holds that part as [MotionUtils.renderComposerState], so it hands on to it.
 */
object RecordingComposables {
    /** [MotionUtils.renderComposerState] for [state] and [recordingActions] on [composer]. */
    @Suppress("UNUSED_PARAMETER")
    fun RecordingContent(state: MessageComposerState, recordingActions: RecordingActions, composer: Composer, changed: Int) {
        // The caller's changed mask is ignored; passing 0 makes the callee compare every argument
        // itself.
        callComposable(composer, 0) { MotionUtils.renderComposerState(state, recordingActions) }
    }
}
