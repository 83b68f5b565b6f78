/*
 * Draws one grid attachment as a slot body. invoke skips when Compose allows it; otherwise it
 * emits an AsyncImage inside callComposable, whose clickable modifier passes this attachment to
 * onClick.
 */
package app.chat.attachments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import composecall.callComposable
import io.getstream.chat.android.models.Attachment

/**
 * The content of one attachment's framed item in a grid of a message's attachments: the
 * attachment's image (its thumbnail, else its image) filling the frame; a tap hands the
 * attachment to [onClick]. [kind] is the compiled lambda's case number; the grid passes 1, the
 * only case the tree uses.
 */
class AttachmentItemLambda(
    private val attachment: Attachment,
    private val onClick: Function1<*, *>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows a skip.
        if (changed and 0xb == 0x2 && composer.skipping) {
            // A skip keeps the last image drawn. The test is (changed and 0xb) == 2, which is true
            // for changed 6 and false for changed 0.
            composer.skipToGroupEnd()
        } else {
            // onClick is stored with star types; erasure leaves this cast unchecked until the
            // click runs.
            val click = onClick as (Attachment) -> Any?
            callComposable(composer, 0) {
                // Crop scales the image to fill the frame and cuts off what overflows.
                AsyncImage(
                    model = attachment.thumbUrl ?: attachment.imageUrl,
                    contentDescription = attachment.name,
                    modifier = Modifier.fillMaxSize().clickable { click(attachment) },
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}
