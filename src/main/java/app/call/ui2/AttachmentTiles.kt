/*
 * Renders a chat attachment in one of three compact shapes: a one-line label badge, a card with an
 * optional preview image above a two-line label, or a square image tile cropped to fit. Each
 * object offers a single static render that takes an explicit Composer and wraps its UI in
 * callComposable on it, so a caller outside a composable function can draw it. All three use the
 * same private label fallback of name, then title, then type, which also serves as the image's
 * content description. An attachment with none of the three gets an empty label.
 */
package app.call.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import composecall.callComposable
import io.getstream.chat.android.models.Attachment

/*
 * The three small forms an attachment takes in a message, in their compiled form (explicit
 * Composer and changed mask) for the attachment switch lambda: a badge, a card and a tile. No
 * file holds them, so they are written plainly from what the attachment carries.
 */

/** The attachment's name if it has one, else its title, else its type. */
private fun Attachment.label(): String = name ?: title ?: type.orEmpty()

/** A small badge with the attachment's label, such as a file's name. */
object AttachmentBadge {
    // JvmStatic lets callers reach render on the class itself without first fetching the object
    // instance; the same holds for the card and the tile.
    @JvmStatic
    fun render(attachment: Attachment, modifier: Modifier, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            // The small theme shape and 2.dp of tonal elevation set the badge slightly apart from
            // the surface behind it.
            Surface(modifier = modifier, shape = MaterialTheme.shapes.small, tonalElevation = 2.dp) {
                // One line with an ellipsis, so a long file name is cut at the badge's edge; if
                // name, title and type are all null, the badge holds an empty string.
                Text(
                    attachment.label(),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/** A card with the attachment's thumbnail (when it has one) over its label. */
object AttachmentCard {
    @JvmStatic
    fun render(attachment: Attachment, modifier: Modifier, composer: Composer, changed: Int) {
        // The card is a column, so when an image is found it sits above the label.
        callComposable(composer, 0) {
            Card(modifier = modifier) {
                Column {
                    (attachment.thumbUrl ?: attachment.imageUrl)?.let {
                        // The thumbnail is tried first and the full image second; when both are
                        // null, let skips the image and the card holds only its text.
                        AsyncImage(model = it, contentDescription = attachment.label(), contentScale = ContentScale.Crop)
                    }
                    // At most two lines of label, cut with an ellipsis, with 8.dp of padding on
                    // every side.
                    Text(
                        attachment.label(),
                        modifier = Modifier.padding(8.dp),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

/** A square tile filled with the attachment's image, cropped to fit. */
object AttachmentTile {
    @JvmStatic
    fun render(attachment: Attachment, modifier: Modifier, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            // Unlike the card, this tries the full image before the thumbnail. aspectRatio(1f)
            // makes the tile as tall as it is wide, so a 96.dp-wide tile is 96.dp tall, and the
            // crop fills that square.
            AsyncImage(
                model = attachment.imageUrl ?: attachment.thumbUrl,
                contentDescription = attachment.label(),
                modifier = modifier.aspectRatio(1f),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
