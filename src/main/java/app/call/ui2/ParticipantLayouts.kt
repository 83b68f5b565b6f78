/*
 * Places a call's participant grid beside the minimize control in landscape, or above it in
 * portrait. Both forms pad the given modifier and give a BoxWithConstraints all the room the
 * minimize slot leaves, using weight(1f). They hand the box's measured maximum size to
 * ParticipantGrid, which passes it to callLayout as the parent size, along with the participants
 * and the optional floating video slot.
 */
package app.call.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import app.call.member.CallState
import app.call.member.ListEntry
import app.call.member.Listener
import app.call.ui.callLayout

/**
 * The call's participants in a landscape screen: the participant grid fills the space left of
 * the minimize slot.
 */
object LandscapeLayout {
    /**
     * Lays out [local] (this device's user, null before it has joined) and [remote] of [call]
     * within [padding]; [onMinimizeCall] is drawn at the end of the row, and [floatingVideo],
     * when given, replaces the grid's floating tile of the local user.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun render(
        call: CallState,
        local: ListEntry?,
        remote: List<ListEntry>,
        modifier: Modifier,
        padding: PaddingValues,
        listener: Listener,
        onMinimizeCall: @Composable () -> Unit,
        floatingVideo: (@Composable BoxScope.(CallState, IntSize) -> Unit)?,
    ) {
        // The padding wraps the whole row, so the grid and the minimize slot share one inset.
        Row(modifier.padding(padding)) {
            // The weighted box is measured after onMinimizeCall's own width, so it gets the rest
            // of the row, and fillMaxHeight gives it the row's full height.
            BoxWithConstraints(Modifier.weight(1f).fillMaxHeight()) {
                // The constraints' maxima are pixels; for example, a 2400 by 1080 row with no
                // padding and a 200 px minimize slot gives IntSize(2200, 1080).
                ParticipantGrid(call, local, remote, IntSize(constraints.maxWidth, constraints.maxHeight), floatingVideo)
            }
            onMinimizeCall()
        }
    }
}

/**
 * The call's participants in a portrait screen (or one whose orientation is not known): the
 * participant grid fills the space above the minimize slot.
 */
object PortraitLayout {
    /** As [LandscapeLayout.render], with [onMinimizeCall] drawn under the grid. */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun render(
        call: CallState,
        local: ListEntry?,
        remote: List<ListEntry>,
        modifier: Modifier,
        padding: PaddingValues,
        listener: Listener,
        onMinimizeCall: @Composable () -> Unit,
        floatingVideo: (@Composable BoxScope.(CallState, IntSize) -> Unit)?,
    ) {
        Column(modifier.padding(padding)) {
            // Here the weight takes the height the minimize slot leaves, and the box spans the
            // full width.
            BoxWithConstraints(Modifier.weight(1f).fillMaxWidth()) {
                ParticipantGrid(call, local, remote, IntSize(constraints.maxWidth, constraints.maxHeight), floatingVideo)
            }
            onMinimizeCall()
        }
    }
}

/**
 * The grid of [remote] and [local] (last, as the grid floats it over small calls) over the box's
 * [size].
 */
@Composable
private fun BoxScope.ParticipantGrid(
    call: CallState,
    local: ListEntry?,
    remote: List<ListEntry>,
    size: IntSize,
    floatingVideo: (@Composable BoxScope.(CallState, IntSize) -> Unit)?,
) {
    // Remote participants come first, and the local one is appended only when present, so before
    // joining the grid holds the remote list alone; no dominant speaker is passed.
    callLayout(
        call = call,
        dominantSpeaker = null,
        participants = remote + listOfNotNull(local),
        modifier = Modifier.fillMaxSize(),
        parentSize = size,
        floatingVideo = floatingVideo,
    )
}
