/*
 * Wraps network calls so that failures come back as Stream Result.Failure values instead of
 * exceptions, and builds OkHttp media types and multipart parts for uploads. Both runners send any
 * thrown exception through toErrorResult. The file helpers take the MIME type from the platform
 * extension map and fall back to octet-stream.
 */
package app.call.ui

import android.webkit.MimeTypeMap
import app.chat.media.FileNameSanitizer
import com.renbevan.apo.data.model.CdnFileResponse
import io.getstream.chat.android.models.UploadedFile
import io.getstream.result.Error
import io.getstream.result.Result
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

/**
 * Because kind is fixed at 2, toString yields the subclass's simple name and hashCode hashes that
 * name, so all instances of one subclass share a hash code.
 */
abstract class ApiResultUtils {
  @JvmField
  val kind: Int = 2

  override fun hashCode(): Int = when (kind) {
    2 -> toString().hashCode()
    else -> super.hashCode()
  }

  override fun toString(): String = when (kind) {
    2 -> this::class.simpleName!!
    else -> super.toString()
  }
}

suspend fun <T : Any> runSuspendCatching(
  block: suspend () -> Result<T>,
): Result<T> = try {
  block()
} catch (t: Throwable) {
  t.toErrorResult()
}

fun <T : Any> runBlockingCatching(
  block: suspend () -> Result<T>,
): Result<T> = try {
  // Blocks the calling thread until the block finishes on the IO dispatcher.
  runBlocking(Dispatchers.IO) { block() }
} catch (t: Throwable) {
  t.toErrorResult()
}

fun fileMediaType(file: File): MediaType {
  val extension = file.extension
  val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
  return (mime ?: "application/octet-stream").toMediaType()
}

fun Throwable.toErrorResult(): Result.Failure = when (this) {
  is HttpException -> {
    val code = code()
    // The HTTP status code fills both code fields of the network error, and the exception is kept
    // as the cause.
    Result.Failure(Error.NetworkError(message(), code, code, this))
  }

  else -> Result.Failure(Error.NetworkError("Response is failed. See cause", 1000, 1000, this))
}

fun File.toMultipartPart(): MultipartBody.Part {
  val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
  val body = asRequestBody((mimeType ?: "application/octet-stream").toMediaType())
  var fileName = name
  try {
    fileName = FileNameSanitizer.sanitizeFileName(fileName)
  } catch (e: Throwable) {
    // keep the plain file name when it can't be converted
  }
  // The file is sent under the form field name file, carrying either the sanitized name or the raw
  // one.
  return MultipartBody.Part.createFormData("file", fileName, body)
}

fun CdnFileResponse.toUploadedFile(): UploadedFile {
  val resolvedUrl = data?.fileUrl.orEmpty()
  return UploadedFile(file = resolvedUrl, thumbUrl = resolvedUrl)
}

fun String.idMultipartPart(): MultipartBody.Part =
  MultipartBody.Part.createFormData("user_id", null, toRequestBody(null))
