package Be

import android.content.Context
import android.content.Intent
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity

/**
 * Stands in for the companion of Stream Chat Compose's media gallery activity under its
 * obfuscated name ([MediaGalleryPreviewActivity.h0]): it builds the intent that opens the gallery
 * on one message's attachment.
 */
class e_2 {
    /** The intent that shows the image and video attachments of message [messageId], starting at [attachmentPosition]. */
    fun getIntent(context: Context, messageId: String, attachmentPosition: Int): Intent =
        Intent(context, MediaGalleryPreviewActivity::class.java)
            .putExtra(MediaGalleryPreviewActivity.KEY_MESSAGE_ID, messageId)
            .putExtra(MediaGalleryPreviewActivity.KEY_ATTACHMENT_POSITION, attachmentPosition)
}
