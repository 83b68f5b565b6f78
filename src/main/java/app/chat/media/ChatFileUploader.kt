/*
 * Shrinks oversized chat images and starts uploads by handing a coroutine object built from this
 * uploader and the file to FlowBuilders.buildFlow. compressImage runs on the IO dispatcher. It
 * decodes the file, applies its EXIF orientation, scales it with ImageFiles.scaleBitmap and
 * re-encodes it at falling quality into a file from ImageFiles.createImageFile. It falls back to
 * the input file whenever a step fails. None of the upload methods passes channelType or channelId
 * on.
 */
package app.chat.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import app.call.member.ApiCallCoroutine
import app.call.member.UploadWithCallbackCoroutine
import app.call.ui.FlowBuilders
import app.chat.state.MessageAttachmentUpdater
import chat.flow.SilentUploadCoroutine
import androidx.exifinterface.media.ExifInterface as ExifReader
import upload.FileUploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import repository.UploadRepository
import result.Outcome
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class ChatFileUploader(
    val context: Context,
    val repository: UploadRepository
) : FileUploader {

    /**
     * Returns either a new compressed file or the same File object it was given. Any throwable
     * inside, including the cancellation raised by ensureActive, ends in the latter.
     */
    suspend fun compressImage(file: File): File {
        return try {
            withContext(Dispatchers.IO) {
                // Only images larger than 2 MB are recompressed
                if (!file.exists() || file.length() <= 2097152) return@withContext file
                // The MIME type comes only from the file name's extension, not from the content.
                // An unknown extension gives null and, like a type outside the four listed, leaves
                // the file untouched.
                val extension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
                val format = when (extension) {
                    "image/jpeg" -> Bitmap.CompressFormat.JPEG
                    "image/webp" -> if (Build.VERSION.SDK_INT < 30) Bitmap.CompressFormat.WEBP else Bitmap.CompressFormat.WEBP_LOSSY
                    "image/jpg" -> Bitmap.CompressFormat.JPEG
                    "image/png" -> Bitmap.CompressFormat.PNG
                    else -> null
                } ?: return@withContext file

                val uri = Uri.fromFile(file)
                coroutineContext.ensureActive()

                val bitmapOptions = BitmapFactory.Options().apply {
                    inJustDecodeBounds = false
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                }

                // Decodes the full image to ARGB_8888. A missing stream or an undecodable file
                // gives null, which returns the original file.
                val originalBitmap = runCatching {
                    context.contentResolver.openInputStream(uri)?.use { stream ->
                        BitmapFactory.decodeStream(stream, null, bitmapOptions)
                    }
                }.getOrNull() ?: return@withContext file

                coroutineContext.ensureActive()
                // A second stream is opened because the decode consumed the first. Orientations 2
                // and 4 mirror horizontally and vertically, and 3, 6 and 8 rotate by 180, 90 and
                // 270 degrees. Any other value, or a failed read, keeps the decoded bitmap.
                val rotatedBitmap = runCatching {
                    context.contentResolver.openInputStream(uri)?.use { stream ->
                        val exif = ExifReader(stream)
                        val orientation = exif.getAttributeInt("Orientation", 1)
                        val matrix = Matrix()
                        when (orientation) {
                            2 -> matrix.preScale(-1f, 1f)
                            3 -> matrix.postRotate(180f)
                            4 -> matrix.preScale(1f, -1f)
                            6 -> matrix.postRotate(90f)
                            8 -> matrix.postRotate(270f)
                            else -> return@use originalBitmap
                        }
                        Bitmap.createBitmap(
                            originalBitmap,
                            0,
                            0,
                            originalBitmap.width,
                            originalBitmap.height,
                            matrix,
                            true
                        )
                    }
                }.getOrNull() ?: originalBitmap

                val destinationFile = try {
                    ImageFiles.createImageFile(context, format)
                } catch (e: Exception) {
                    return@withContext file
                }

                // Scaling runs before the quality loop, so the loop only has to shrink an image
                // already within 612x816.
                val scaledBitmap = ImageFiles.scaleBitmap(rotatedBitmap)
                val outputStream = ByteArrayOutputStream(64 * 1024)
                // Quality drops by 20 per pass until a pass gives less than 1.4 times the 2 MB
                // limit, then by 10. The step is subtracted before it switches, so 3.5 MB at 100
                // and 2.5 MB at 80 lead to passes at 60, 50 and so on. The last possible pass is
                // always at quality 20.
                var quality = 100
                var subtractValue = 20
                var compressedBytes: ByteArray = ByteArray(0)
                // Lower the quality until the output fits into 2 MB or the minimum quality is reached
                do {
                    outputStream.reset()
                    val currentQuality = if (quality < 20) {
                        20
                    } else {
                        quality
                    }
                    scaledBitmap.compress(format, currentQuality, outputStream)
                    compressedBytes = outputStream.toByteArray()
                    quality -= subtractValue
                    if (compressedBytes.size < 2097152 * 1.4 && subtractValue != 10) {
                        subtractValue = 10
                    }
                } while (compressedBytes.size > 2097152 && quality >= 20)

                // Bitmaps are recycled only on this path. scaledBitmap is recycled separately only
                // when scaling produced a new bitmap. A failed write returns the original file.
                val success = runCatching {
                    FileOutputStream(destinationFile).use { fileOutput ->
                        fileOutput.write(compressedBytes)
                    }
                    if (scaledBitmap !== rotatedBitmap) {
                        scaledBitmap.recycle()
                    }
                    rotatedBitmap.recycle()
                    true
                }.getOrDefault(false)

                if (success) destinationFile else file
            }
        } catch (e: Throwable) {
            file
        }
    }

    override fun uploadFileWithCallback(
        channelType: String,
        channelId: String,
        userId: String,
        file: File,
        callback: MessageAttachmentUpdater
    ): Outcome {
        return FlowBuilders.buildFlow(UploadWithCallbackCoroutine(this, file, userId, callback, null))
    }

    override fun uploadFile(
        channelType: String,
        channelId: String,
        userId: String,
        file: File
    ): Outcome {
        return FlowBuilders.buildFlow(ApiCallCoroutine(this, file, userId, null))
    }

    override fun uploadFileSilently(
        channelType: String,
        channelId: String,
        userId: String,
        file: File
    ): Outcome {
        return FlowBuilders.buildFlow(SilentUploadCoroutine(this, file, userId, null, 7))
    }

    override fun uploadFileWithCallbackAsync(
        channelType: String,
        channelId: String,
        userId: String,
        file: File,
        callback: MessageAttachmentUpdater
    ): Outcome {
        // Unlike uploadFileWithCallback, this builds the same ApiCallCoroutine type as uploadFile,
        // with the callback as an extra argument.
        return FlowBuilders.buildFlow(ApiCallCoroutine(this, file, userId, callback, null))
    }
}
