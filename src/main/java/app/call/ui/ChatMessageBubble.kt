package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.call.member.CallState
import app.call.member.VideoParticipant
import app.viewstate.ChatColorProvider

/** A participant's tile on the call screens. */
object ChatMessageBubble {
    /**
     * The tile of [participant] in call [viewModel], in the place [modifier] gives it, framed in
     * [style]'s border colour. A call's media tracks are a device here, so inside the frame is the
     * video's dark surface.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(participant: VideoParticipant, modifier: Modifier, style: ChatColorProvider, viewModel: CallState) {
        Box(modifier = modifier.border(2.dp, style.borderColor).background(Color.Black))
    }
}
