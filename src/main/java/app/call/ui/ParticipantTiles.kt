/*
 * Draws participant tiles for the call grid: a full tile, a small self-view pinned to the grid's
 * top end corner, and a wrapper that unpacks the grid size from a Long before placing that
 * self-view. All of them leave the drawing to ChannelItem with the call, participant and style;
 * the code here only decides each tile's placement and size.
 */
package app.call.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.call.member.CallState
import app.call.member.ListEntry
import app.theme.StreamDimens
import app.viewstate.ChatColorProvider
import app.widgets.ChannelItem
import w0.w_2

/** One participant's tile in the call grid, drawn in [style]: the call's participant tile. */
@Composable
fun ParticipantVideo(modifier: Modifier, call: CallState, participant: ListEntry, style: ChatColorProvider) {
    ChannelItem(call, participant, modifier, style)
}

/**
 * The small tile of [participant] (this device's user) that floats over a grid of
 * [participants] in the top end corner: a quarter of the grid's width ([parentSize]) wide, in a
 * portrait camera frame's 3:4 shape.
 */
@Composable
fun BoxScope.FloatingParticipantVideo(
    call: CallState,
    participant: ListEntry,
    participants: List<ListEntry>,
    parentSize: IntSize,
    style: ChatColorProvider,
) {
    // Worked example: a grid 1080 px wide gives 270 px, which the current density converts to dp.
    // At density 3 that is 90 dp wide, and the next line makes it 120 dp tall.
    val width = with(LocalDensity.current) { (parentSize.width / 4).toDp() }
    // padding comes before size, so the 16 dp gap sits outside the tile and the tile itself keeps
    // the computed size.
    ChannelItem(call, participant, Modifier.align(Alignment.TopEnd).padding(16.dp).size(width, width * 4 / 3), style)
}

/**
 * The floating tile of [participant] over a small call grid of [participants], whose size is
 * [parentSize] packed as an IntSize (width in the high 32 bits, height in the low).
 */
@Composable
fun StatusOverlay(
    call: CallState,
    participant: ListEntry,
    participants: List<ListEntry>,
    parentSize: Long,
    style: ChatColorProvider,
) {
    // fillMaxSize gives the floating tile the whole area to align against, so TopEnd is the corner
    // of the grid.
    Box(Modifier.fillMaxSize()) {
        // shr 32 takes the width from the high half, and toInt keeps the low 32 bits for the
        // height; width 1080 and height 1920 packed together come back as IntSize(1080, 1920).
        FloatingParticipantVideo(
            call, participant, participants, IntSize((parentSize shr 32).toInt(), parentSize.toInt()), style
        )
    }
}

/** These tile colours for a tile that is [selected] or not. */
fun copyWithOptions(style: ChatColorProvider, selected: Boolean): ChatColorProvider = style.copyWithOptions(selected)

/** The space around each tile of the call grid: the theme's extra-small spacing. */
val w_2<StreamDimens>.participantsGridPadding: Dp
    /**
     * The value follows the theme's dimensions in effect where it is read, which is why the getter
     * is composable.
     */
    @Composable
    get() = current.spacingXs.dp
