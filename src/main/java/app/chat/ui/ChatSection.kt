/*
 * Lays out a LazyColumn with an optional header row and itemCount rows; item takes no index, so
 * every row draws the same content.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A scrolling section of the chat screens: an optional [header], then [itemCount] rows drawn by
 * [item].
 */
@Composable
fun chatSection(
    modifier: Modifier,
    header: (@Composable () -> Unit)?,
    itemCount: Int,
    item: @Composable () -> Unit,
) {
    LazyColumn(modifier = modifier) {
        if (header != null) item { header() }
        items(itemCount) { item() }
    }
}
