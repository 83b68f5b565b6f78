/*
 * Wraps a call layout as a no-argument composable. It stores every input, and when invoked it
 * forwards them unchanged to one of two renderers picked by variant: CallLayouts.renderLayout for
 * 0, renderCallParticipants for any other value. The fields are renamed on the way: participants
 * becomes items, participant becomes selected and enabled becomes isCurrentUser.
 */
package app.login.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.call.member.CallState
import app.call.member.ListEntry
import callui.CallLayouts
import callui.renderCallParticipants
import participants.ParticipantItem
import app.viewstate.ChatColorProvider

/**
 * Holding all arguments as fields lets this object stand in wherever a plain composable lambda is
 * expected. contentSlot and labelSlot reach the renderer as given.
 */
class VideoCallContent(
    val variant: Int,
    val modifier: Modifier,
    val call: CallState,
    val item: ParticipantItem,
    val participants: List<ListEntry>,
    val participant: ListEntry,
    val enabled: Boolean,
    val style: ChatColorProvider,
    val contentSlot: @Composable (Modifier, CallState, ListEntry, ChatColorProvider) -> Unit,
    val labelSlot: @Composable (ParticipantItem) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> CallLayouts.renderLayout(
                modifier = modifier,
                call = call,
                item = item,
                items = participants,
                selected = participant,
                isCurrentUser = enabled,
                style = style,
                contentSlot = contentSlot,
                labelSlot = labelSlot,
            )

            else -> renderCallParticipants(
                modifier = modifier,
                call = call,
                item = item,
                items = participants,
                selected = participant,
                isCurrentUser = enabled,
                style = style,
                contentSlot = contentSlot,
                labelSlot = labelSlot,
            )
        }
    }
}
