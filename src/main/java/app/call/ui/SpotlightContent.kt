/*
 * Arranges a call around one featured speaker. A weighted box takes the space the other
 * participants leave, and those others go in a horizontal row in portrait or a vertical list
 * otherwise. The speaker is removed from the others by id, and both the large tile and the small
 * tiles are drawn through the same delegate. The row or list is skipped when nobody else is
 * present, so the speaker's box then fills the layout.
 */
package app.call.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.call.member.CallState
import app.call.member.ListEntry
import app.theme.ThemeDefaults
import app.viewstate.ChatColorProvider
import content.ParticipantRenderer

/**
 * The spotlight layout of [call]: [speaker] drawn large by [delegate], and the other
 * [participants] in a strip below it in portrait, or in a column beside it in any other
 * [orientation] (a Configuration orientation). [isZoomable] is whether the speaker's video may be
 * zoomed; the layout itself does not zoom.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SpotlightContent(
    modifier: Modifier,
    call: CallState,
    speaker: ListEntry?,
    participants: List<ListEntry>,
    orientation: Int,
    isZoomable: Boolean,
    style: ChatColorProvider,
    delegate: ParticipantRenderer,
) {
    // A null speaker matches no id, so everyone stays in others. For example, participants A, B
    // and C with speaker B give A and C.
    val others = participants.filter { it.id != speaker?.id }
    // The small spacing is read from the theme on each composition and separates the speaker's box
    // from the strip or list.
    val spacing = ThemeDefaults.dimens.current.spacingS.dp
    // Only ORIENTATION_PORTRAIT gives the column; landscape and ORIENTATION_UNDEFINED both take
    // the row.
    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(spacing)) {
            // The box is kept even with no speaker, so the strip stays at the bottom under an
            // empty space.
            Box(Modifier.fillMaxWidth().weight(1f)) {
                if (speaker != null) delegate(Modifier.fillMaxWidth().fillMaxHeight(), call, speaker, style)
            }
            if (others.isNotEmpty()) {
                // The strip keeps its scroll position through rememberLazyListState, but starts
                // over at the beginning if this branch leaves the composition, as when the last
                // other participant leaves.
                CallParticipantsRow(
                    call, speaker, Modifier.fillMaxWidth(), defaultTileModifier(), rememberLazyListState(),
                    delegate, others, style,
                )
            }
        }
    } else {
        // The wide arrangement mirrors the portrait one, with the speaker's box taking the width
        // the list leaves.
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing)) {
            Box(Modifier.fillMaxHeight().weight(1f)) {
                if (speaker != null) delegate(Modifier.fillMaxWidth().fillMaxHeight(), call, speaker, style)
            }
            if (others.isNotEmpty()) {
                // The speaker is passed as the selected entry even though others never contains
                // it.
                CallParticipantsList(
                    call = call,
                    selectedParticipant = speaker,
                    modifier = Modifier.fillMaxHeight(),
                    overlayContent = delegate,
                    participants = others,
                    colors = style,
                )
            }
        }
    }
}
