package app.file

import android.net.Uri

/**
 * A file pick the web page waits for: files of [mimeType] are offered, and [onResult] gets the
 * picked file's uri, or null when the pick was cancelled.
 */
data class FilePickerData(
    val mimeType: String,
    val onResult: (Uri?) -> Unit
)
