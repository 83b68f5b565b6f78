package closeables

import java.io.Closeable

/**
 * Stands in for the bundled quiet-close helper: closes a resource, ignoring a checked failure to
 * close but passing on runtime exceptions.
 */
object ResourceCloser {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        if (closeable == null) {
            return
        }
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }
}
