package app.navigation.toggle

import app.call.actions.MuteAction
import app.call.actions.SpeakerAction
import app.call.actions.VideoAction

/**
 * Passes the inverted [enabled] state to [callback], either as is or wrapped
 * in the action type selected by [kind].
 */
internal class ToggleAction(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
    private val enabled: Boolean,
) : () -> Unit {

    /**
     * Each kind passes the negation of enabled: kinds 0 and 4 pass the bare Boolean, kinds 2 and 5
     * a SpeakerAction, and kind 3 or any unlisted kind a VideoAction.
     */
    override fun invoke(): Unit = when (kind) {
        0 -> callback(!enabled)
        1 -> callback(MuteAction(!enabled))
        2 -> callback(SpeakerAction(!enabled))
        3 -> callback(VideoAction(!enabled))
        4 -> callback(!enabled)
        5 -> callback(SpeakerAction(!enabled))
        else -> callback(VideoAction(!enabled))
    }
}
