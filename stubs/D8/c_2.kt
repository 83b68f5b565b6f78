package D8

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import downloader.AttachmentDownloader
import io.getstream.chat.android.models.Attachment
import q5.f_2
import q5.h_2

/**
 * Stands in for Stream Chat Compose's attachment download helper under its obfuscated name: [c]
 * downloads an attachment once the storage permission allows it.
 */
object c_2 {
    /**
     * With [permission] granted, queues the download of [attachment] from the address
     * [generateUri] gives, letting [intercept] adjust the request; otherwise keeps the attachment
     * in [pending] and asks for the permission, so the download runs once it is granted
     * (chat.attachment.AttachmentDownloadJob).
     */
    @JvmStatic
    fun c(
        context: Context,
        attachment: Attachment,
        permission: f_2,
        pending: MutableState<Attachment?>,
        generateUri: (Attachment) -> Uri,
        intercept: (DownloadManager.Request) -> Unit,
    ) {
        if (permission.b() == h_2.a) {
            AttachmentDownloader.download(
                context,
                attachment,
                { generateUri(it as Attachment) },
                { intercept(it as DownloadManager.Request) },
            )
        } else {
            pending.value = attachment
            permission.d()
        }
    }
}
