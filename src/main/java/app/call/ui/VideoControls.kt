/*
 * Lays the control icon over a call's video.
 */
package app.call.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.call.member.CallState
import controls.StreamControlIcon

/**
 * The controls laid over [call]'s video: the play control, centred over the whole video area.
 */
@Composable
fun VideoControls(call: CallState) {
    // fillMaxSize makes the icon's area cover all the space given to the controls.
    StreamControlIcon(Modifier.fillMaxSize())
}
