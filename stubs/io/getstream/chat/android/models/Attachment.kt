package io.getstream.chat.android.models

import io.getstream.result.Error

/**
 * Stands in for Stream Chat's `Attachment` model (io.getstream.chat.android.models), which no
 * registry serves. Holds the extra data (where the upload id and duration live), the local file
 * still to be uploaded ([upload]), the URLs the CDN gave it ([assetUrl], [imageUrl], and the
 * preview's [thumbUrl]) and the upload state that the chat uploader updates while a file goes to
 * the CDN.
 */
data class Attachment(
    val extraData: Map<String, Any> = emptyMap(),
    val uploadState: UploadState? = null,
    val type: String? = null,
    val title: String? = null,
    val name: String? = null,
    val titleLink: String? = null,
    val ogUrl: String? = null,
    val upload: java.io.File? = null,
    val assetUrl: String? = null,
    val imageUrl: String? = null,
    val mimeType: String? = null,
    val thumbUrl: String? = null,
    /** The author of a link's page, and where they link to. */
    val authorName: String? = null,
    val authorLink: String? = null,
    /** A plain-text summary for clients that can't show the attachment. */
    val fallback: String? = null,
    /** The file's size in bytes. */
    val fileSize: Int = 0,
    /** A link preview's image. */
    val image: String? = null,
    val text: String? = null,
    /** The image's size as uploaded, in pixels, where known. */
    val originalHeight: Int? = null,
    val originalWidth: Int? = null,
) {
    /** Where an attachment's file upload stands. */
    sealed class UploadState {
        /** Not started yet. */
        object Idle : UploadState()

        /** Running; [bytesUploaded] of [totalBytes] are sent. */
        data class InProgress(val bytesUploaded: Long, val totalBytes: Long) : UploadState()

        /** Finished; the file is on the CDN. */
        object Success : UploadState()

        /** Stopped by [error]. */
        data class Failed(val error: Error) : UploadState()
    }
}
