/*
 * Collects the chat room's small display pieces, each running its Compose content through
 * callComposable with the caller's composer and mask; the cards pad their content by 8dp and end
 * long lines in an ellipsis.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import composecall.callComposable
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.LinkPreview

/**
 * The chat room's small text, link and attachment pieces, in their compiled form (explicit
 * Composer and changed mask), as the chat render lambdas re-call them on restart.
 */
object ChatComponents {

    /** [text] on one line, cut with an ellipsis where it is longer. */
    @JvmStatic
    fun TextLine(text: String, composer: Composer, changed: Int) {
        // Long text keeps a single line's height and ends in an ellipsis.
        callComposable(composer, changed) { Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis) }
    }

    /** [text] in full, over as many lines as it takes. */
    @JvmStatic
    fun TextBlock(text: String, composer: Composer, changed: Int) {
        callComposable(composer, changed) { Text(text) }
    }

    /**
     * The card of a link in a message: the page's image, title and text as [preview]'s attachment
     * carries them, and the address it was taken from.
     */
    @JvmStatic
    fun LinkPreviewCard(modifier: Modifier, preview: LinkPreview, composer: Composer, changed: Int) {
        callComposable(composer, changed) {
            val page = preview.attachment
            Card(modifier = modifier) {
                Column(modifier = Modifier.padding(8.dp)) {
                    (page.imageUrl ?: page.thumbUrl)?.let { AsyncImage(model = it, contentDescription = page.title) }
                    // A null title drops its line instead of showing an empty one.
                    page.title?.let { Text(it, maxLines = 1, overflow = TextOverflow.Ellipsis) }
                    // The origin URL is always shown, even when the preview has no image or title.
                    Text(preview.originUrl, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }

    /** A card naming [attachment] by its title, or its file name where it has no title. */
    @JvmStatic
    fun AttachmentCard(attachment: Attachment, composer: Composer, changed: Int) {
        callComposable(composer, changed) {
            Card {
                // The label falls back from title to name to an empty string, so an attachment
                // with neither still draws an empty, padded card.
                Text(
                    attachment.title ?: attachment.name.orEmpty(),
                    modifier = Modifier.padding(8.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
