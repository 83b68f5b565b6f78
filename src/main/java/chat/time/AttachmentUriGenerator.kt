package chat.time

import android.net.Uri
import attachments.AttachmentFilter
import io.getstream.chat.android.models.Attachment

/**
 * Generates an URI for the attachment from its asset URL, falling back to its image URL.
 */
internal object AttachmentUriGenerator : AttachmentFilter {

    /**
     * Generates a [Uri] for the attachment.
     */
    fun resolveUri(attachment: Attachment): Uri =
        Uri.parse(attachment.assetUrl ?: attachment.imageUrl)

    /** [resolveUri], as the download's bound reference calls it. */
    override fun accepts(attachment: Attachment): Uri = resolveUri(attachment)
}
