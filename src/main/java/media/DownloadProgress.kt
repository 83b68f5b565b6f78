/*
 * A value pair with one derived share.
 */
package media

/**
 * How far a download has come: [bytesRead] of [totalBytes]. [fraction] is the share done, 0 while
 * the total is not yet known.
 */
class DownloadProgress(
    val bytesRead: Long,
    val totalBytes: Long,
) {
    val fraction: Float
        get() = if (totalBytes > 0) (bytesRead.toFloat() / totalBytes).coerceIn(0f, 1f) else 0f
}
