/*
 * Small preview composables, each running its body through callComposable with the caller's
 * composer and mask. They read only the attachment's fields or the given text, and they hold no
 * state.
 */
package attachments

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import composecall.callComposable
import io.getstream.chat.android.models.Attachment

/**
 * The short previews of a message's content, as a quoted reply or the composer shows them, in
 * their compiled form (explicit Composer and changed mask) for the chat render lambdas.
 */
object AttachmentPreviews {

    /** [text] cut to two lines, as a quoted message shows it. */
    @JvmStatic
    fun TextPreview(text: String, composer: Composer, changed: Int) {
        // Two lines and then an ellipsis, so a long message cannot make the preview taller.
        callComposable(composer, changed) { Text(text, maxLines = 2, overflow = TextOverflow.Ellipsis) }
    }

    /** [attachment]'s thumbnail (or image) over its name, the way a quoted attachment shows. */
    @JvmStatic
    fun AttachmentPreview(attachment: Attachment, composer: Composer, changed: Int) {
        callComposable(composer, changed) {
            // thumbUrl comes before imageUrl; when neither is set, only the name line is drawn.
            Column {
                (attachment.thumbUrl ?: attachment.imageUrl)?.let { AsyncImage(model = it, contentDescription = attachment.name) }
                // Falls back to the title, then to "", so the line is always drawn: a null name
                // with the title "Report" shows "Report".
                Text(attachment.name ?: attachment.title.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
