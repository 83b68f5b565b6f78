/*
 * Draws a command suggestion row's content into a caller's RowScope, plus an empty fixed-height
 * placeholder row.
 */
package chat

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Command
import app.ui.text.ChatTextStyle as ChatStyle
import app.ui.text.ChatTypography as ChatTextStyle

/**
 * One row of the composer's command suggestions: the command's name in bold, then how it is
 * typed ("/name args") in the secondary colour. A long row ends in an ellipsis.
 */
@Composable
fun CommandItem(scope: RowScope, command: Command) {
    // Runs in the caller's row so that weight is available; ChatStyle supplies colours and
    // ChatTextStyle the typography, as the import aliases map them.
    with(scope) {
        // One line and no ellipsis, so a long name is cut off at the edge.
        Text(
            text = command.name,
            color = ChatStyle.current.primaryColor,
            style = ChatTextStyle.current.body.copy(fontWeight = FontWeight.Bold),
            maxLines = 1,
        )
        Spacer(Modifier.width(8.dp))
        // Weight 1 gives the usage text the width left after the name; trimEnd drops the trailing
        // space when args is empty, so a command named giphy with no args shows /giphy.
        Text(
            text = "/${command.name} ${command.args}".trimEnd(),
            modifier = Modifier.weight(1f),
            color = ChatStyle.current.secondaryColor,
            style = ChatTextStyle.current.body,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Keeps a command row's place while its content is not shown: an empty row of the same height,
 * so the suggestion list does not jump when rows fill in.
 */
@Composable
fun CommandPlaceholder() {
    // Fixed 40 dp height with no content, so only its size holds the place.
    Row(
        modifier = Modifier.fillMaxWidth().height(40.dp).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {}
}
