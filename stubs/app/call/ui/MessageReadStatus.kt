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
 * ([isMessageRead]), followed by how many read it when that is more than one ([readCount]). What
 * the three trailing slots are nothing shows; the list passes null for each.
 */
@Composable
fun MessageReadStatus(
    message: Message,
    isMessageRead: Boolean,
    modifier: Modifier,
    readCount: Int,
    slot5: Any?,
    slot6: Any?,
    slot7: Any?,
) {
    val status = when {
        message.syncStatus != SyncStatus.COMPLETED -> "\u23F2"
        isMessageRead -> if (readCount > 1) "\u2713\u2713 $readCount" else "\u2713\u2713"
        else -> "\u2713"
    }
    Text(
        text = status,
        modifier = modifier,
        color = if (isMessageRead) ChatTheme.colors.primaryAccent else ChatTheme.colors.textLowEmphasis,
        style = ChatTheme.typography.footnote,
    )
}
