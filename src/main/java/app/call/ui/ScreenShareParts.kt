/*
 * Builds the pieces of a screen-share layout: theme lookups for spacing and the media background,
 * the shared-screen box with an optional presenter name, a top name label and a bottom participant
 * strip. UserLabel and RowLayout both draw names through the private NameRow, so they share one
 * look. ParticipantStrip reads two State values on each composition, so its selection follows both
 * the running session and the active flag.
 */
package app.call.ui

import app.call.ui2.initials
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.call.member.CallState
import app.call.member.ListEntry
import app.call.member.ScreenSharingSession
import app.theme.StreamColors
import app.theme.StreamDimens
import app.ui.compose.ParticipantItem
import app.viewstate.ChatColorProvider
import io.getstream.chat.android.models.User
import w0.w_2

/*
 * The parts of a call's screen-share layout (renderCallParticipants): the shared screen's label,
 * the name row over it and the strip of participants under it.
 */

/** The initials of the user's name, as an avatar without a picture shows them. */
val User.initials: String get() = name.initials()

/** The theme's medium spacing, around a screen-share layout's parts. */
val w_2<StreamDimens>.spacingM: Dp
    /**
     * current is read inside a composable getter, so the value follows the theme provided where it
     * is used. The theme's spacingM number is taken as dp.
     */
    @Composable
    get() = current.spacingM.dp

/** What a shared screen is drawn over: the theme's tertiary sheet colour. */
val w_2<StreamColors>.mediaBackground: Color
    /**
     * The theme's value is turned into the unsigned packed form that Color(ULong) reads. Like
     * spacingM, it follows the theme current at the call site.
     */
    @Composable
    get() = Color(current.baseSheetTertiary.toULong())

/**
 * The shared screen of [participant] in [call]: [content] draws it, and while [enabled] the
 * presenter's name labels it at the bottom start.
 */
@Composable
fun UserLabel(
    call: CallState,
    participant: ParticipantItem,
    modifier: Modifier,
    enabled: Boolean,
    content: @Composable (CallState) -> Unit,
) {
    Box(modifier) {
        // content is drawn first, so the name label added after it in the same Box lies above it.
        content(call)
        // With enabled false, only the content shows.
        if (enabled) {
            NameRow(Modifier.align(Alignment.BottomStart), participant.entry)
        }
    }
}

/** The name of [other] in a row over the shared screen, as the presenter when it is not focused. */
@Composable
fun RowLayout(modifier: Modifier, other: ListEntry) {
    // RowLayout adds nothing to NameRow; where the label sits comes entirely from the caller's
    // modifier.
    NameRow(modifier, other)
}

/**
 * The participants of [call] in a row along the bottom of the layout, each drawn by [labelSlot]
 * in [style]; the presenter of the running screen share is the selected tile while
 * [activeState] holds.
 */
@Composable
fun BoxScope.ParticipantStrip(
    modifier: Modifier,
    call: CallState,
    participants: List<ListEntry>,
    style: ChatColorProvider,
    labelSlot: @Composable (Modifier, CallState, ListEntry, ChatColorProvider) -> Unit,
    screenShareState: State<ScreenSharingSession?>,
    activeState: State<Boolean>,
) {
    // This is null when no session is running, which leaves nothing selected even while
    // activeState is true.
    val presenter = screenShareState.value?.participant
    // Selection needs both a running session and activeState. The row is pinned to the bottom
    // start of the enclosing box.
    CallParticipantsRow(
        call = call,
        selected = if (activeState.value) presenter else null,
        modifier = modifier.align(Alignment.BottomStart),
        contentModifier = defaultTileModifier(),
        listState = rememberLazyListState(),
        overlayContent = labelSlot,
        participants = participants,
        colors = style,
    )
}

/** [entry]'s name on a dark rounded label. */
@Composable
private fun NameRow(modifier: Modifier, entry: ListEntry) {
    // The first padding keeps the label off the edges. The second padding, applied after the
    // semi-transparent black background, insets the text inside the fill.
    Row(
        modifier
            .padding(8.dp)
            .background(Color(0x99000000), RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
    ) {
        Text(text = entry.title, color = Color.White)
    }
}
