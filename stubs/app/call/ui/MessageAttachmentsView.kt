package app.call.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/**
 * Stands in for the pending and sent marks of Stream Chat Compose's read status under the
 * renamed holder that their restart lambda (app.ui3.ComposeBinding) calls; the same holder's read
 * status is [MessageReadStatus], which draws them. Which of the two is the pending mark nothing
 * shows; the pending one is taken to come first.
 */
object MessageAttachmentsView {
    /** The mark of an own message still on its way: a clock. */
    @JvmStatic
    @Composable
    fun AttachmentIcon(modifier: Modifier) {
        // Stream Chat Compose draws its pending and sent marks as icons; here each is a text glyph
        // in the low-emphasis colour.
        Text(
            text = "\u23F2",
            modifier = modifier,
            color = ChatTheme.colors.textLowEmphasis,
            style = ChatTheme.typography.footnote,
        )
    }

    /** The mark of an own message that reached the server but nobody has read yet: one tick. */
    @JvmStatic
    @Composable
    fun AttachmentIconOverlay(modifier: Modifier) {
        Text(
            text = "\u2713",
            modifier = modifier,
            color = ChatTheme.colors.textLowEmphasis,
            style = ChatTheme.typography.footnote,
        )
    }
}
