/*
 * Composes one participant tile and ties that participant's visibility in the call to the tile's
 * lifetime in composition. The border colour follows the entry's selected flow, while the
 * visibility effect follows the call and the entry id.
 */
package app.widgets

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.call.member.CallState
import app.call.member.ListEntry
import app.viewstate.ChatColorProvider
import visibility.Visibility

/**
 * One participant's tile in a call: the participant's id inside a border that [colors] gives,
 * highlighted while the participant is the selected one. While the tile is composed, the call
 * knows the participant is on screen, so the media connection keeps receiving its tracks.
 */
@Composable
fun ChannelItem(
    call: CallState,
    entry: ListEntry,
    modifier: Modifier,
    colors: ChatColorProvider,
) {
    // Collecting as state recomposes the tile whenever the selection flag changes, which swaps the
    // border colour.
    val selected = entry.selectedFlow.collectAsState()
    // Keyed on the call and the entry id: when either changes, the old participant is set
    // INVISIBLE before the new one is set VISIBLE.
    DisposableEffect(call, entry.id) {
        call.setVisibility(entry.id, Visibility.VISIBLE)
        // Without this the participant would stay marked visible after its tile scrolls off or the
        // screen closes.
        onDispose { call.setVisibility(entry.id, Visibility.INVISIBLE) }
    }
    val shape = RoundedCornerShape(8.dp)
    // The selected flag picks the colour variant through copyWithOptions, and its borderColor
    // draws a 2 dp border in the same 8 dp rounded shape.
    Box(
        modifier = modifier.border(2.dp, colors.copyWithOptions(selected.value).borderColor, shape),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = entry.id, modifier = Modifier.padding(8.dp))
    }
}
