package yc

import androidx.compose.runtime.Composable
import io.getstream.chat.android.models.Attachment

/**
 * Stands in, under its shrunk name, for Stream Chat Compose's `AttachmentFactory`: a custom kind
 * of attachment, with [canHandle] (given a message's attachments, whether this kind draws them),
 * an optional composer preview, the [content] that draws the message's attachments, and the
 * [textFormatter] that gives an attachment's text (for previews and quotes).
 */
class d_2(
    private val canHandle: (Any) -> Any,
    val previewContent: Any?,
    val content: @Composable (wc.b_2) -> Unit,
    private val textFormatter: (Any) -> Any,
) {
    /** Whether this kind draws the message whose attachments are [attachments]. */
    fun canHandle(attachments: List<Attachment>): Boolean = canHandle.invoke(attachments) as Boolean

    /** The text of [attachment], as the formatter gives it. */
    fun textFormatter(attachment: Attachment): String = textFormatter.invoke(attachment).toString()
}
