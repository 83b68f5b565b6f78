/*
 * Renders call video controls through three shared instances, where only the one with mode 1 draws
 * anything.
 */
package app.video

import androidx.compose.runtime.Composable
import app.call.member.CallState
import app.call.ui.VideoControls

/**
 * Mode selects the behaviour; the companion keeps one instance each for modes 0, 1 and 2.
 */
class VideoControlsContent(val mode: Int) {
    @Composable
    operator fun invoke(call: CallState) {
        // Only mode 1 shows the controls; the other modes render nothing
        if (mode != 1) return
        VideoControls(call)
    }

    companion object {
        @JvmField
        val EMPTY_FIRST = VideoControlsContent(0)

        @JvmField
        val CONTROLS = VideoControlsContent(1)

        @JvmField
        val EMPTY_SECOND = VideoControlsContent(2)
    }
}
