/*
 * A single-method interface, so a lambda can give the download address.
 */
package attachments

import android.net.Uri
import io.getstream.chat.android.models.Attachment

/**
 * Gives the address an attachment of a message downloads from. The bound references that call it
 * (app.masterproduct.ReceiverDispatcher kinds 16 and 22) pair it with a downloads.DownloadHandler,
 * as an attachment download does (chat.attachment.AttachmentDownloadJob).
 */
fun interface AttachmentFilter {
    /**
     * Must return a Uri for every attachment, since its type allows no null.
     */
    fun accepts(attachment: Attachment): Uri
}
