/*
 * Shows a small red dot only while the call is being recorded. CallRecordingUi gives that
 * composable an entry point that takes an explicit Composer and changed mask.
 */
package app.call.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.call.member.CallState
import composecall.callComposable
import io.getstream.video.android.core.VideoService

/** A red dot shown while [call] is being recorded; nothing otherwise. */
@Composable
fun RecordingIndicator(call: CallState) {
    // remember is keyed on cid, so the recording flow is fetched once per call id and fetched
    // again only when the id changes; collectAsState recomposes on each value.
    val recording by remember(call.cid) { VideoService.recording(call.cid) }.collectAsState()
    if (recording) {
        Box(modifier = Modifier.size(12.dp).background(Color.Red, CircleShape))
    }
}

/** [RecordingIndicator] in its compiled form, under the holder the call's restart lambda calls. */
object CallRecordingUi {
    /**
     * Unlike the other entries, this one passes its changed mask on to callComposable.
     */
    fun recordingIndicator(call: CallState, composer: Composer, changed: Int) {
        callComposable(composer, changed) { RecordingIndicator(call) }
    }
}
