/*
 * Wraps an attachment's drawing in a clickable box. It takes its lambdas as raw function types and
 * casts them to the shapes it calls.
 */
package attachments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composecall.callComposable
import io.getstream.chat.android.models.Attachment

/**
 * One attachment of a list: [content] draws it, and a tap hands it to [onAttachmentClick]. It is
 * in compiled form (explicit Composer), as the list's item lambda calls it; [content] is a
 * composable lambda of the attachment.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AttachmentItem(
    attachment: Attachment,
    onAttachmentClick: Function1<*, *>,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
) {
    // These casts are unchecked: a lambda of another shape fails only when it is called, with a
    // ClassCastException.
    val onClick = onAttachmentClick as (Attachment) -> Any?
    val draw = content as (Attachment, Composer, Int) -> Any?
    callComposable(composer, 0) {
        // The whole drawn area is the tap target, and each tap passes the same attachment.
        Box(modifier = Modifier.clickable { onClick(attachment) }) {
            // currentComposer passes the Box content's composer to the inner lambda, with a
            // changed mask of 0.
            draw(attachment, currentComposer, 0)
        }
    }
}
