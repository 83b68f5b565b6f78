package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `UploadedFile` (io.getstream.chat.android.models): where an uploaded
 * attachment can be fetched from, as the chat uploader hands it back to the chat client.
 */
data class UploadedFile(
    val file: String,
    val thumbUrl: String? = null,
)
