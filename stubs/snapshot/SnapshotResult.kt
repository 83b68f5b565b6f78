// Stands in for a bundled library's pending snapshot result (shrunk; nothing names the library).
package snapshot

/** A snapshot that is waited for; it ends with a failure or a value. */
class SnapshotResult {
    var failure: Exception? = null
        private set

    fun fail(exception: Exception) {
        failure = exception
    }
}
