/*
 * Draws the two shared-screen arrangements, portrait and landscape, from the same pieces:
 * SharedScreen fills the weighted part of the space and a lazy strip of fixed-size tiles takes the
 * rest. Each tile's content comes from contentSlot, given the tile modifier, the call, the entry
 * and a style copy whose flag is true only for the entry whose id matches selected. Tiles are 1.8
 * times as wide as tall, so a componentHeightL of 40 gives tiles of 72 by 40 dp.
 */
package callui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.call.member.CallState
import app.call.member.ListEntry
import app.theme.ThemeDefaults
import app.viewstate.ChatColorProvider
import participants.ParticipantItem

/*
 * The call's layouts while a participant shares a screen: the shared screen [item] takes most of
 * the space, with its label drawn by labelSlot, and the participants [items] follow in a strip,
 * each drawn by contentSlot with [style] (the [selected] one, the call's focus, highlighted). The
 * screen's frames are not drawn here (no screen track reaches the layouts), and the layouts look
 * the same whether or not the sharer is the device's user (isCurrentUser).
 */

/** The layouts of a call in which a screen is shared, for the call's restart lambdas. */
object CallLayouts {
    /** The portrait layout: the shared screen above a row of the participants. */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun renderLayout(
        modifier: Modifier,
        call: CallState,
        item: ParticipantItem,
        items: List<ListEntry>,
        selected: ListEntry,
        isCurrentUser: Boolean,
        style: ChatColorProvider,
        contentSlot: @Composable (Modifier, CallState, ListEntry, ChatColorProvider) -> Unit,
        labelSlot: @Composable (ParticipantItem) -> Unit,
    ) {
        // One theme gap separates the shared screen from the strip and each tile from the next.
        val spacing = ThemeDefaults.dimens.current.spacingS.dp
        Column(modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(spacing)) {
            // The unweighted strip is measured first at its tiles' height, and the weight hands
            // the screen all the height left over.
            SharedScreen(Modifier.fillMaxWidth().weight(1f), item, labelSlot)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                // Keys are entry ids, so a tile keeps its state when entries move; ids must be
                // unique, as a lazy list rejects a repeated key. Highlighting compares ids, not
                // objects: with selected id b and entries a, b, c, only b's style copy gets true.
                items(items, key = { it.id }) { entry ->
                    contentSlot(tileModifier(), call, entry, style.copyWithOptions(entry.id == selected.id))
                }
            }
        }
    }
}

/** The landscape layout: the shared screen beside a column of the participants. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun renderCallParticipants(
    modifier: Modifier,
    call: CallState,
    item: ParticipantItem,
    items: List<ListEntry>,
    selected: ListEntry,
    isCurrentUser: Boolean,
    style: ChatColorProvider,
    contentSlot: @Composable (Modifier, CallState, ListEntry, ChatColorProvider) -> Unit,
    labelSlot: @Composable (ParticipantItem) -> Unit,
) {
    val spacing = ThemeDefaults.dimens.current.spacingS.dp
    Row(modifier = modifier.fillMaxSize(), horizontalArrangement = Arrangement.spacedBy(spacing)) {
        // The same split turned sideways: the weighted screen takes the width the column of tiles
        // leaves.
        SharedScreen(Modifier.fillMaxHeight().weight(1f), item, labelSlot)
        LazyColumn(verticalArrangement = Arrangement.spacedBy(spacing)) {
            // Keys and highlighting follow the portrait strip's rules.
            items(items, key = { it.id }) { entry ->
                contentSlot(tileModifier(), call, entry, style.copyWithOptions(entry.id == selected.id))
            }
        }
    }
}

/** The shared screen's area within [modifier], with the screen's label at its top start. */
@Composable
private fun SharedScreen(modifier: Modifier, item: ParticipantItem, labelSlot: @Composable (ParticipantItem) -> Unit) {
    // Clip comes before background so the black fill takes the 16 dp rounded corners; in the
    // reverse order the fill would stay square.
    Box(modifier = modifier.clip(RoundedCornerShape(16.dp)).background(Color.Black)) {
        // The label sits in its own box, inset 8 dp from the top-start corner, over the black
        // area.
        Box(modifier = Modifier.align(Alignment.TopStart).padding(8.dp)) {
            labelSlot(item)
        }
    }
}

/** A participant's tile in the strip: the size of the call's participant lists' tiles. */
@Composable
private fun tileModifier(): Modifier = Modifier.size(
    ThemeDefaults.dimens.current.componentHeightL.dp * 1.8f,
    ThemeDefaults.dimens.current.componentHeightL.dp,
)
