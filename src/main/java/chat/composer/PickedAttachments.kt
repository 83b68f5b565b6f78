package chat.composer

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import io.getstream.chat.android.models.Attachment
import java.io.File
import java.util.UUID

/**
 * The attachments for what a system picker returned. Each pick is copied into the app's cache, so
 * the chat's uploader sends a plain file however the picker's activity holds it; its MIME type says
 * whether it goes as an image, a video or a file.
 */
internal object PickedAttachments {
    /** One attachment per Uri whose content could be read; the others are left out. */
    fun fromUris(context: Context, uris: List<Uri>): List<Attachment> = uris.mapNotNull { fromUri(context, it) }

    /** The camera's photo, stored as a JPEG file. */
    fun fromBitmap(context: Context, bitmap: Bitmap): Attachment {
        val file = cacheFile(context, "photo_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Attachment(type = "image", name = file.name, title = file.name, mimeType = "image/jpeg", upload = file)
    }

    private fun fromUri(context: Context, uri: Uri): Attachment? {
        val resolver = context.contentResolver
        val mimeType = resolver.getType(uri)
        val name = displayName(context, uri) ?: uri.lastPathSegment ?: "attachment"
        val file = cacheFile(context, name)
        try {
            resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
        } catch (e: Exception) {
            return null
        }
        val type = when {
            mimeType?.startsWith("image/") == true -> "image"
            mimeType?.startsWith("video/") == true -> "video"
            else -> "file"
        }
        return Attachment(type = type, name = name, title = name, mimeType = mimeType, upload = file)
    }

    /** The name the Uri's provider shows for it, if it tells one. */
    private fun displayName(context: Context, uri: Uri): String? = runCatching {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }.getOrNull()

    /** A new file named [name] in a folder of its own, so two picks of the same name both stay. */
    private fun cacheFile(context: Context, name: String): File =
        File(File(context.cacheDir, "picked/${UUID.randomUUID()}").apply { mkdirs() }, File(name).name)
}
