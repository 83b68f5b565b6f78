package app.call.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus

/**
 * Stands in for Stream Chat Compose's read status of an own message under its renamed name: a
 * clock while [message] is still on its way, one tick once sent, two ticks once read
 * ([isMessageRead]), followed by how many read it when that is more than one ([readCount]). The
 * three trailing slots are composables (its restart lambda, app.ui3.MessageComposable, holds
 * them as such) that draw the read, pending and sent marks in place of these; the list passes
 * null for each, which keeps the marks above.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun MessageReadStatus(
    message: Message,
    isMessageRead: Boolean,
    modifier: Modifier,
    readCount: Int,
    readIcon: Any?,
    pendingIcon: Any?,
    sentIcon: Any?,
) {
    val pending = message.syncStatus != SyncStatus.COMPLETED
    val icon = when {
        pending -> pendingIcon
        isMessageRead -> readIcon
        else -> sentIcon
    }
    when {
        icon != null -> (icon as @Composable () -> Unit)()
        pending -> MessageAttachmentsView.AttachmentIcon(modifier)
        isMessageRead -> Text(
            text = if (readCount > 1) "\u2713\u2713 $readCount" else "\u2713\u2713",
            modifier = modifier,
            color = ChatTheme.colors.primaryAccent,
            style = ChatTheme.typography.footnote,
        )
        else -> MessageAttachmentsView.AttachmentIconOverlay(modifier)
    }
}
