/*
 * Lets the call grid draw each participant tile through a swappable composable. The grid invokes a
 * ParticipantAction once per tile. ParticipantAction.Default, a single shared object, forwards the
 * modifier, call state, entry and style unchanged to ParticipantVideo.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.call.member.CallState
import app.call.member.ListEntry
import app.call.ui.ParticipantVideo
import app.viewstate.ChatColorProvider

/**
 * Draws one tile of the call grid: [item] of [callState] in [modifier]'s place, with
 * [participantStyle]'s colours. The grid calls it with named arguments, so it is an interface
 * rather than a function type.
 */
fun interface ParticipantAction {
    @Composable
    operator fun invoke(modifier: Modifier, callState: CallState, item: ListEntry, participantStyle: ChatColorProvider)

    /**
     * Default points at the private object, so every grid that uses it shares one instance.
     */
    companion object {
        /** The grid's default tile: the participant's video. */
        val Default: ParticipantAction = DefaultParticipantTile
    }
}

/** The default grid tile, which draws the participant's video. */
private object DefaultParticipantTile : ParticipantAction {
    @Composable
    override fun invoke(modifier: Modifier, callState: CallState, item: ListEntry, participantStyle: ChatColorProvider) {
        ParticipantVideo(modifier, callState, item, participantStyle)
    }
}
