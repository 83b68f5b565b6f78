/*
 * Turns a chat attachment into a DownloadManager request: pick a file name, get the source Uri
 * from the caller, let the caller adjust the request, then enqueue it with the system.
 */
package downloader

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import io.getstream.chat.android.models.Attachment

/** Downloads a chat attachment to the device's Downloads folder through the system's DownloadManager. */
object AttachmentDownloader {
    /**
     * Queues the download of [attachment] from the address [generateUri] gives for it, into
     * Downloads under the attachment's name, with a notification that stays once it is done;
     * [interceptRequest] gets the request first, to add what the CDN needs (headers, destination).
     */
    @JvmStatic
    fun download(
        context: Context,
        attachment: Attachment,
        generateUri: Function1<Any?, Any?>,
        interceptRequest: Function1<Any?, Any?>,
    ) {
        // Keeps only the last path segment of the name or title, so e.g. a/b\c.pdf becomes c.pdf;
        // an empty result, . or .. falls back to attachment.
        val fileName = (attachment.name ?: attachment.title ?: "attachment")
            .substringAfterLast('/').substringAfterLast('\\')
            .takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "attachment"
        // The cast throws unless generateUri returns an android.net.Uri, before anything is
        // queued.
        val request = DownloadManager.Request(generateUri(attachment) as Uri)
            .setTitle(fileName)
            .setMimeType(attachment.mimeType)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        // Runs after the defaults are set, so the interceptor can override them; its return value
        // is ignored.
        interceptRequest(request)
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
