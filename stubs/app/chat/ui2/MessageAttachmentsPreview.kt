package app.chat.ui2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message

/**
 * Stands in for Stream Chat Compose's uploading footer under its renamed name: while [message]'s
 * attachments upload it shows how many of them are up, as "uploaded/all".
 */
@Composable
fun MessageAttachmentsPreview(message: Message, modifier: Modifier) {
    val uploads = message.attachments.filter { it.upload != null }
    val done = uploads.count { it.uploadState is Attachment.UploadState.Success }
    Text(
        text = "$done/${uploads.size}",
        modifier = modifier,
        color = ChatTheme.colors.textLowEmphasis,
        style = ChatTheme.typography.footnote,
    )
}
