/*
 * Creates the destination file for a compressed image and shrinks bitmaps to fit within 612x816.
 */
package app.chat.media

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File

object ImageFiles {

    fun createImageFile(context: Context, format: Bitmap.CompressFormat): File {
        // Uses a Pictures folder in internal storage when external app storage is unavailable.
        val picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: File(context.filesDir, "Pictures")

        if (!picturesDir.exists()) {
            picturesDir.mkdirs()
        }

        val suffix = when (format) {
            Bitmap.CompressFormat.JPEG -> ".jpg"
            Bitmap.CompressFormat.PNG -> ".png"
            else -> ".webp"
        }

        val tempFile = try {
            File.createTempFile("chat_", suffix, picturesDir)
        } catch (e: Throwable) {
            // When a temp file can't be created, a fixed name per suffix is used, and later
            // fallbacks reuse it.
            File(picturesDir, "chat_fallback_image$suffix").apply {
                if (!exists()) {
                    createNewFile()
                }
            }
        }
        return tempFile
    }

    fun scaleBitmap(bitmap: Bitmap): Bitmap {
        val bitmapWidth = bitmap.width.toFloat()
        val bitmapHeight = bitmap.height.toFloat()
        val ratio = bitmapWidth / bitmapHeight

        // Bitmaps within 612x816 are kept as they are
        if (bitmapWidth <= 612f && bitmapHeight <= 816f) {
            return bitmap
        }

        val maxWidth: Int
        val maxHeight: Int
        // Keeps the aspect ratio: 2000x1000 (ratio 2) becomes 612x306, and 500x1000 becomes
        // 408x816. Images already inside the box return early, so this never enlarges.
        if (ratio > 612f / 816f) {
            maxWidth = 612
            maxHeight = (maxWidth / ratio).toInt()
        } else {
            maxHeight = 816
            maxWidth = (maxHeight * ratio).toInt()
        }

        return Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true)
    }
}
