/*
 * Lays out a screen share for a wide screen. A weighted box holding the shared screen sits in a
 * row beside a full-height participant column. The box draws the screen through UserLabel, which
 * calls content and may add the presenter's name at the bottom. A second name label goes at the
 * top when the focused entry's title differs from the presenter's. The column marks the presenter
 * as selected only while the focused entry is active.
 */
package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import app.call.member.CallState
import app.call.member.ListEntry
import app.theme.ThemeDefaults.colors as StreamColors
import app.theme.ThemeDefaults.dimens as StreamDimens
import app.ui.compose.ParticipantItem
import app.viewstate.ChatColorProvider
import app.viewstate.DefaultChatColorProvider

/**
 * The landscape counterpart of [renderCallParticipants]: the shared screen of [participant] fills
 * the space beside a column of [participants], each drawn by [labelSlot] in [flags]; [focused]
 * is the participant the call features (its name is shown over the screen when it is not the
 * presenter).
 */
@Composable
fun renderCallParticipantsLandscape(
    modifier: Modifier,
    call: CallState,
    participant: ParticipantItem,
    participants: List<ListEntry>,
    focused: ListEntry?,
    enabled: Boolean = true,
    flags: ChatColorProvider = DefaultChatColorProvider(),
    labelSlot: @Composable (Modifier, CallState, ListEntry, ChatColorProvider) -> Unit = { _, _, _, _ -> },
    content: @Composable (CallState) -> Unit = { },
) {
    // The presenter's list entry is read once and used for both the top label and the column's
    // selection.
    val sharedEntry = participant.entry
    Row(
        modifier = modifier.fillMaxSize().padding(StreamDimens.spacingM),
        horizontalArrangement = Arrangement.spacedBy(StreamDimens.spacingM),
    ) {
        // weight(1f) gives the screen all the width the column leaves. The clip rounds the corners
        // at 16 percent of the smaller side, and because it comes before the background, the fill
        // is clipped to those corners too.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(16))
                .background(StreamColors.mediaBackground, RectangleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            // enabled and content pass straight through. With enabled set, the presenter's name
            // also goes at the bottom, so the screen can carry up to two name labels.
            UserLabel(call, participant, Modifier.fillMaxSize(), enabled, content)
            // This compares titles, not entries. When nothing is focused (null), the titles differ
            // and the top label shows. A focused entry with the same title as the presenter hides
            // it.
            if (focused?.title != sharedEntry.title) {
                RowLayout(Modifier.align(Alignment.TopStart), sharedEntry)
            }
        }
        // isActive?.value == true treats a missing focus or missing state as inactive, so nothing
        // is selected then.
        CallParticipantsList(
            call = call,
            selectedParticipant = if (focused?.isActive?.value == true) sharedEntry else null,
            modifier = Modifier.fillMaxHeight(),
            overlayContent = labelSlot,
            participants = participants,
            colors = flags,
        )
    }
}
