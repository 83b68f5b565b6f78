package K7

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.gms.tasks.Task
import java.io.Closeable
import java.io.IOException
import java.net.URL
import java.util.concurrent.Future

/**
 * Stands in for Firebase Messaging's notification image download under its obfuscated name:
 * [a] fetches the image at [url] (at most 1 MiB) and decodes it. [Y] is the running download and
 * [Z] the task that completes with its bitmap; [close] cancels the download.
 */
class n_2(private val url: URL) : Closeable {

    @JvmField
    var Y: Future<*>? = null

    @JvmField
    var Z: Task<*>? = null

    /** Downloads and decodes the image, blocking the calling thread. */
    fun a(): Bitmap {
        val connection = url.openConnection()
        if (connection.contentLength > 1048576) {
            throw IOException("Content-Length exceeds max size of 1048576")
        }
        // Firebase stops reading one byte past the limit; this stub reads the whole body before
        // checking its size.
        val bytes = connection.getInputStream().use { it.readBytes() }
        if (bytes.size > 1048576) {
            throw IOException("Image exceeds max size of 1048576")
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IOException("Failed to decode image: $url")
    }

    override fun close() {
        Y?.cancel(true)
    }
}
