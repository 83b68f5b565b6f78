/*
 * Two composables for an attachment, both run through callComposable. Content shows an image with
 * the full title and may wrap. Summary shows the same title on one clipped line.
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
 * An attachment shown as a page: [Content] in full (its image and title), [Summary] as one line,
 * in their compiled form (explicit Composer and changed mask) for the chat render lambdas.
 */
object PageDetail {

    /** [attachment]'s image (where it has one) over its whole title or file name. */
    @JvmStatic
    fun Content(attachment: Attachment, composer: Composer, changed: Int) {
        callComposable(composer, changed) {
            // imageUrl comes before assetUrl; when neither is set, only the text is drawn.
            Column {
                (attachment.imageUrl ?: attachment.assetUrl)?.let { AsyncImage(model = it, contentDescription = attachment.title) }
                // Title, then name, then ""; unlike Summary, the text is not limited in lines.
                Text(attachment.title ?: attachment.name.orEmpty())
            }
        }
    }

    /** [attachment]'s title or file name on one line. */
    @JvmStatic
    fun Summary(attachment: Attachment, composer: Composer, changed: Int) {
        callComposable(composer, changed) {
            // Same fallback as Content: a null title with the name "a.pdf" shows "a.pdf", cut with
            // an ellipsis.
            Text(attachment.title ?: attachment.name.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
