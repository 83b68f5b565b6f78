/*
 * Lays out a call's participants as tiles that share the space equally, in a column or in a row,
 * with the Composer, changed mask and defaults mask passed directly. Each public entry point wraps
 * its layout in callComposable and hands the entries to ColumnTiles or RowTiles. Those give every
 * entry the same weight, pick a per-tile style by comparing its id with the selected entry's,
 * border the tile in that style's colour, and call the caller's itemContent with the tile
 * modifier. The two sections that take a colour paint it behind the layout and start each tile
 * from a plain Modifier; the other two take an itemModifier instead.
 */
package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.call.member.CallState
import app.call.member.ListEntry
import app.viewstate.ChatColorProvider
import composecall.callComposable

/*
 * The call's participant sections in their compiled form (explicit Composer, changed mask and a
 * defaults mask), as their restart lambdas re-call them: a column of tiles (the form section) and
 * a row of tiles (the list section). Each tile is the caller's [itemContent], given an equal share
 * of the section and the [style] of a selected tile when its entry is the selected one.
 */

/** The column sections. */
object FormSectionsKt {

    /**
     * The participants of [callState] in a column over the packed colour [color]; [extraContent]
     * is the caller's own overlay slot, which this section leaves to the caller.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun formSection(
        callState: CallState,
        selectedItem: ListEntry?,
        items: List<ListEntry>,
        modifier: Modifier,
        color: Long,
        style: ChatColorProvider,
        itemContent: (Modifier, CallState, ListEntry, ChatColorProvider, Composer, Int) -> Unit,
        extraContent: Function5<*, *, *, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, changed) {
            // color is read bit for bit as a packed colour; the background goes after the caller's
            // modifier, so it is drawn inside any padding that modifier adds.
            Column(modifier = modifier.background(Color(color.toULong()))) {
                // Tiles start from a bare Modifier, so this section has no per-tile modifier; the
                // defaults mask is not consulted.
                ColumnTiles(items, itemContent, Modifier, callState, style, selectedItem)
            }
        }
    }

    /** The tiles of [items] one under another, each [itemModifier] with an equal height. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun formSectionItems(
        modifier: Modifier,
        items: List<ListEntry>,
        itemContent: (Modifier, CallState, ListEntry, ChatColorProvider, Composer, Int) -> Unit,
        itemModifier: Modifier,
        callState: CallState,
        style: ChatColorProvider,
        selectedItem: ListEntry?,
        itemFlags: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, changed) {
            Column(modifier = modifier) {
                // itemFlags and the defaults mask are not read; every tile builds on itemModifier
                // as given.
                ColumnTiles(items, itemContent, itemModifier, callState, style, selectedItem)
            }
        }
    }
}

/** The row sections. */
object ListSectionsKt {

    /** The participants of [callState] in a row over the packed colour [color]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun listSectionItems(
        callState: CallState,
        selectedItem: ListEntry?,
        items: List<ListEntry>,
        modifier: Modifier,
        color: Long,
        style: ChatColorProvider,
        itemContent: (Modifier, CallState, ListEntry, ChatColorProvider, Composer, Int) -> Unit,
        extraContent: Function5<*, *, *, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, changed) {
            // As in formSection, the packed colour fills the area inside the caller's modifier.
            Row(modifier = modifier.background(Color(color.toULong()))) {
                // Tiles start from a bare Modifier here too, so only weight, height and border
                // shape them.
                RowTiles(items, itemContent, Modifier, callState, style, selectedItem)
            }
        }
    }

    /** The tiles of [items] side by side, each [itemModifier] with an equal width. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun listSection(
        modifier: Modifier,
        items: List<ListEntry>,
        itemContent: (Modifier, CallState, ListEntry, ChatColorProvider, Composer, Int) -> Unit,
        itemModifier: Modifier,
        callState: CallState,
        style: ChatColorProvider,
        selectedItem: ListEntry?,
        itemFlags: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, changed) {
            Row(modifier = modifier) {
                // itemFlags and the defaults mask are not read; every tile builds on itemModifier
                // as given.
                RowTiles(items, itemContent, itemModifier, callState, style, selectedItem)
            }
        }
    }
}

/** One tile per entry, sharing the column's height; the selected entry's tile gets its border. */
@Composable
private fun ColumnScope.ColumnTiles(
    items: List<ListEntry>,
    itemContent: (Modifier, CallState, ListEntry, ChatColorProvider, Composer, Int) -> Unit,
    itemModifier: Modifier,
    callState: CallState,
    style: ChatColorProvider,
    selectedItem: ListEntry?,
) {
    for (item in items) {
        // Selection is by id, so another object with the selected entry's id also counts as
        // selected. With selectedItem null, only an entry whose own id is null would match.
        val itemStyle = style.copyWithOptions(selected = item.id == selectedItem?.id)
        // weight is available only through the ColumnScope receiver. Giving every tile weight 1
        // splits the height evenly, so three entries get a third each. The 2 dp border takes
        // itemStyle's selected or unselected colour.
        val tile = itemModifier.fillMaxWidth().weight(1f).border(2.dp, itemStyle.borderColor)
        // itemContent receives 0 as its changed mask, so it treats every argument as possibly
        // changed.
        itemContent(tile, callState, item, itemStyle, currentComposer, 0)
    }
}

/** One tile per entry, sharing the row's width; the selected entry's tile gets its border. */
@Composable
private fun RowScope.RowTiles(
    items: List<ListEntry>,
    itemContent: (Modifier, CallState, ListEntry, ChatColorProvider, Composer, Int) -> Unit,
    itemModifier: Modifier,
    callState: CallState,
    style: ChatColorProvider,
    selectedItem: ListEntry?,
) {
    for (item in items) {
        val itemStyle = style.copyWithOptions(selected = item.id == selectedItem?.id)
        // The row mirrors the column across the width: with four entries each tile takes a quarter
        // of the width and the full height.
        val tile = itemModifier.fillMaxHeight().weight(1f).border(2.dp, itemStyle.borderColor)
        // itemContent receives 0 as its changed mask here too.
        itemContent(tile, callState, item, itemStyle, currentComposer, 0)
    }
}
