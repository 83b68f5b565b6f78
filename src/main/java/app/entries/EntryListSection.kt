/*
 * Lays out the call's participants as full-width tiles in a column, with the given entry on top
 * and optional tap handling on the whole section.
 */
package app.entries

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.call.member.CallState
import app.call.member.ListEntry
import app.viewstate.DefaultChatColorProvider
import app.widgets.ChannelItem

/**
 * A section of a call screen's column listing the call's participants as tiles: [entry] first,
 * then the other [entries]. The section runs [onClick] when tapped, while [enabled].
 */
@Composable
fun ColumnScope.EntryListSection(
    entries: List<*>,
    call: CallState,
    entry: ListEntry,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // With no onClick the section is not clickable at all. With an onClick and enabled set to
    // false, the click stays attached but is disabled.
    val clickModifier = if (onClick != null) Modifier.clickable(enabled = enabled, onClick = onClick) else Modifier
    Column(
        modifier = modifier.fillMaxWidth().then(clickModifier),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Items that are not ListEntry are dropped, and entries with the given entry's id are
        // removed so that it shows only once. For example, entries [A, B, C] with entry B give [B,
        // A, C].
        val tiles = listOf(entry) + entries.filterIsInstance<ListEntry>().filter { it.id != entry.id }
        for (tile in tiles) {
            ChannelItem(call, tile, Modifier.fillMaxWidth(), DefaultChatColorProvider())
        }
    }
}
