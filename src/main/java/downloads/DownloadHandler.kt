/*
 * A single-method interface, so callers can pass a lambda to see each request.
 */
package downloads

import android.app.DownloadManager

/** Receives each download request before it is queued (to add headers or a destination). */
fun interface DownloadHandler {
    fun enqueue(request: DownloadManager.Request)
}
