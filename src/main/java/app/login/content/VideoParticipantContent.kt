/*
 * Adapts ChannelItem to the four-argument composable shape used for a video participant slot. This
 * shape matches VideoCallContent's contentSlot type, so an instance can be passed there directly.
 */
package app.login.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.call.member.CallState
import app.call.member.ListEntry
import app.widgets.ChannelItem
import app.viewstate.ChatColorProvider

/**
 * Takes the same four inputs for every variant and forwards them to ChannelItem.
 */
class VideoParticipantContent(
    val variant: Int,
) : @Composable (
    Modifier,
    CallState,
    ListEntry,
    ChatColorProvider,
) -> Unit {
    @Composable
    override fun invoke(
        videoModifier: Modifier,
        videoCall: CallState,
        videoParticipant: ListEntry,
        videoStyle: ChatColorProvider,
    ) {
        // ChannelItem takes call and participant first, then modifier and style. Its argument
        // order therefore differs from invoke's parameter order of modifier, call, participant,
        // style.
        ChannelItem(videoCall, videoParticipant, videoModifier, videoStyle)
    }

    /**
     * Nine shared instances, for variants 0 through 8, that callers can reuse instead of
     * constructing new ones.
     */
    companion object {
        val variant0: VideoParticipantContent = VideoParticipantContent(0)
        val variant1: VideoParticipantContent = VideoParticipantContent(1)
        val variant2: VideoParticipantContent = VideoParticipantContent(2)
        val variant3: VideoParticipantContent = VideoParticipantContent(3)
        val variant4: VideoParticipantContent = VideoParticipantContent(4)
        val variant5: VideoParticipantContent = VideoParticipantContent(5)
        val variant6: VideoParticipantContent = VideoParticipantContent(6)
        val variant7: VideoParticipantContent = VideoParticipantContent(7)
        val variant8: VideoParticipantContent = VideoParticipantContent(8)
    }
}
