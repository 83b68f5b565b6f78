/*
 * Passes every argument unchanged to LazyColumn, so callers supply all layout choices and nothing
 * here adds defaults.
 */
package app.call.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A lazy column kept by [state], with the rows that [builder] adds.
 */
@Composable
fun LazyColumnHost(
    modifier: Modifier,
    state: LazyListState,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    builder: LazyListScope.() -> Unit,
) {
    // The builder runs as the LazyListScope content, where rows are declared and only composed as
    // they come into view.
    LazyColumn(
        modifier = modifier,
        state = state,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = builder,
    )
}
