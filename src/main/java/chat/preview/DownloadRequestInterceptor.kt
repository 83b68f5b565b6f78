/*
 * Lets a lambda serve as a DownloadHandler by forwarding the handler's enqueue call to intercept.
 */
package chat.preview

import android.app.DownloadManager
import downloads.DownloadHandler

/**
 * Adjusts each DownloadManager request of an attachment download before it is queued, so that the
 * chat can add what its CDN needs (headers, destination) to the request.
 */
fun interface DownloadRequestInterceptor : DownloadHandler {
    /**
     * Works on the request in place and returns nothing, so any change must be made on this
     * object.
     */
    fun intercept(request: DownloadManager.Request)

    /** The bound references' name for [intercept]. */
    override fun enqueue(request: DownloadManager.Request) = intercept(request)
}
