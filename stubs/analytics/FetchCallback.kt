// Stands in for the bundled analytics SDK's network fetch callbacks (shrunk; nothing names them further).
package analytics

import java.io.IOException

/** Called when a fetch of [url] ends with [status], an [error] or the [body] and [headers]. */
interface FetchCallback {
    fun onFetchComplete(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}

/** The owner of a fetch, which the callback hands the outcome to. */
interface FetchHandler {
    fun onFetchComplete(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}
