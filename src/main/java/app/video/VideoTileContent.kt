/*
 * Composes a video tile by handing the participant, modifier, style and call state to
 * ChatMessageBubble, which receives the call state as its view model.
 */
package app.video

import J0.o_2
import androidx.compose.runtime.Composable
import app.call.member.CallState
import app.call.member.VideoParticipant
import app.call.ui.ChatMessageBubble
import app.viewstate.ChatColorProvider

object VideoTileContent {
    @Composable
    operator fun invoke(
        videoModifier: o_2,
        videoCall: CallState,
        videoParticipant: VideoParticipant,
        videoStyle: ChatColorProvider,
    ) {
        ChatMessageBubble(
            participant = videoParticipant,
            modifier = videoModifier,
            style = videoStyle,
            viewModel = videoCall,
        )
    }
}
