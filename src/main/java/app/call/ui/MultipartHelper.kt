/*
 * Turns a local file and a user id into the form-data parts of a CDN upload, and maps the CDN's
 * reply to Stream's UploadedFile. The three functions share no state: callers build both parts,
 * send them, then pass the response to toResult.
 */
package app.call.ui

import android.webkit.MimeTypeMap
import app.chat.media.FileNameSanitizer
import com.renbevan.apo.data.model.CdnFileResponse
import io.getstream.chat.android.models.UploadedFile
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Builds the multipart parts of a CDN upload and reads its response.
 */
object MultipartHelper {
    /**
     * The "file" part: the file's bytes under its sanitised name, typed by its extension, or as
     * generic binary when the extension is unknown.
     */
    fun fileBody(file: File): MultipartBody.Part {
        // Null when the platform knows no type for the extension, which includes a file whose name
        // has no extension at all.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        val body = file.asRequestBody((mimeType ?: "application/octet-stream").toMediaType())
        // The part's field name is fixed; the filename the server receives is the sanitised one,
        // not file.name as it stands on disk.
        return MultipartBody.Part.createFormData("file", FileNameSanitizer.sanitizeFileName(file.name), body)
    }

    /** The "user_id" part holding [value] as plain text. */
    fun textBody(value: String): MultipartBody.Part =
        MultipartBody.Part.createFormData("user_id", null, value.toRequestBody(null))

    /**
     * The uploaded file at the URL the CDN answered, which also serves as its thumbnail; a
     * response without a URL gives an empty one.
     */
    fun toResult(response: CdnFileResponse): UploadedFile {
        // A null data block and a null fileUrl both end up as the empty string.
        val url = response.data?.fileUrl.orEmpty()
        return UploadedFile(file = url, thumbUrl = url)
    }
}
