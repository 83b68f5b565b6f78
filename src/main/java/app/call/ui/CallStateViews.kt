/*
 * Draws three call-screen pieces from a CallState alone: the participant grid, the recording
 * section and the local user's camera tile. Each composable reads the call's state flows with
 * collectAsState, so it redraws when those flows emit. The objects below wrap these composables
 * for callers that pass a Composer and a changed mask explicitly, and forward both to
 * callComposable together with the matching composable.
 */
package app.call.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.call.member.CallState
import app.call.ui2.RecordingSection
import app.viewstate.DefaultChatColorProvider
import composecall.callComposable

/*
 * The call screen's pieces that take nothing but the call, and their compiled forms (explicit
 * Composer and changed mask) under the holders that the call's restart lambda calls.
 */

/** The call's content: the grid of everyone in [call], from this device's user on. */
@Composable
fun CallGridContent(call: CallState) {
    // Until the participants flow emits, the grid is drawn with the empty initial list, so the
    // first frame can show no tiles.
    val participants by call.state.participants.collectAsState(initial = emptyList())
    ParticipantGrid(call, null, participants, Modifier.fillMaxSize(), 0L)
}

/** The call's recording section ([RecordingSection]) in a box of its own. */
@Composable
fun CallRecordingSection(call: CallState) {
    Box(modifier = Modifier.fillMaxSize()) {
        // RecordingSection takes the compiled calling form, so the Box's scope, the current
        // composer and a changed mask of 0 are passed by hand.
        RecordingSection(this, call, androidx.compose.runtime.currentComposer, 0)
    }
}

/** This device's user's own tile in [call] (their camera), once they have joined. */
@Composable
fun CameraPreview(call: CallState) {
    val local by call.state.localParticipant.collectAsState()
    // Nothing is drawn while the local participant is null; once it is set, its video fills the
    // space.
    local?.let { ParticipantVideo(Modifier.fillMaxSize(), call, it, DefaultChatColorProvider()) }
}

/** [CallGridContent] in its compiled form. */
object CallGridViews {
    fun callContent(call: CallState, composer: Composer, changed: Int) {
        callComposable(composer, changed) { CallGridContent(call) }
    }
}

/** [CallRecordingSection] in its compiled form. */
object RecordingSectionsKt {
    fun recordingSection(call: CallState, composer: Composer, changed: Int) {
        callComposable(composer, changed) { CallRecordingSection(call) }
    }
}

/** The call's camera pieces in their compiled forms: the controls over its video and the own tile. */
object CallCameraViews {
    /** [VideoControls] of [call]. */
    fun cameraControls(call: CallState, composer: Composer, changed: Int) {
        callComposable(composer, changed) { VideoControls(call) }
    }

    /** [CameraPreview] of [call]. */
    fun cameraPreview(call: CallState, composer: Composer, changed: Int) {
        callComposable(composer, changed) { CameraPreview(call) }
    }
}
