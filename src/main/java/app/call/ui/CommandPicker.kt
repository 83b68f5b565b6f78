/*
 * Draws one tappable row of the command suggestion list and passes its command to both content
 * slots.
 */
package app.call.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Command

/**
 * One command in the composer's list of command suggestions: a full-width row that hands
 * [command] to [onCommandSelected] when tapped, with [leadingContent] (the command's icon) and
 * [centerContent] (its name and arguments) drawn side by side for it.
 */
@Composable
fun showCommandPicker(
    command: Command,
    modifier: Modifier,
    onCommandSelected: (Command) -> Unit,
    leadingContent: @Composable RowScope.(Command) -> Unit,
    centerContent: @Composable RowScope.(Command) -> Unit,
) {
    // The caller's modifier comes first, and clickable comes before padding, so the touch target
    // and ripple also cover the 8 dp padding around the slots.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onCommandSelected(command) }
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both slots receive the same command, so the icon and the text always describe the
        // command that a tap reports.
        leadingContent(command)
        centerContent(command)
    }
}
