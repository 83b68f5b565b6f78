package attachments

import io.getstream.chat.android.models.Attachment

/** Decides which attachments of a message a list or gallery takes. */
fun interface AttachmentFilter {
    fun accepts(attachment: Attachment): Boolean
}
