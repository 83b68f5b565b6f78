/*
 * Only the uri and MIME type are fixed at construction; the other fields start at defaults and are
 * set afterwards.
 */
package media

import android.net.Uri

/**
 * One file of the device's media store, as the attachment picker lists it: its content [uri] and
 * MIME type, plus the kind ("image", "video" or "file"), size in bytes, display name and duration
 * in seconds read from the store.
 */
class MediaItem(
    val uri: Uri,
    val mimeType: String? = null,
) {
    /**
     * The defaults describe an item whose store columns were not read: kind "file", size 0, no
     * name, no duration.
     */
    var type: String = "file"
    var size: Long = 0L
    var displayName: String? = null
    var durationSeconds: Long = 0L
}
