package chat.preview

import android.app.DownloadManager

/**
 * Adjusts each DownloadManager request of an attachment download before it is queued, so that the
 * chat can add what its CDN needs (headers, destination) to the request.
 */
fun interface DownloadRequestInterceptor {
    fun intercept(request: DownloadManager.Request)
}
