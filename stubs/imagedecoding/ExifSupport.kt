package imagedecoding

import android.graphics.Paint
import java.io.InputStream

/**
 * Local copy of Coil's private MIME types for which RESPECT_PERFORMANCE reads EXIF data: the
 * formats whose orientation can be read without a full pass over the image.
 */
val RESPECT_PERFORMANCE_MIME_TYPES = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")

/** Local copy of the paint Coil keeps private in ExifUtils for drawing a turned bitmap. */
object ExifPaint {
    val PAINT = Paint(Paint.FILTER_BITMAP_FLAG)
}

/**
 * Local copy of Coil's private stream wrapper for ExifInterface: it reports a large available()
 * until the delegate runs out, as ExifInterface reads available() as the bytes left.
 */
class ExifInterfaceInputStream(private val delegate: InputStream) : InputStream() {
    private var availableBytes = GIGABYTE_IN_BYTES

    override fun read() = interceptBytesRead(delegate.read())

    override fun read(b: ByteArray) = interceptBytesRead(delegate.read(b))

    override fun read(b: ByteArray, off: Int, len: Int) = interceptBytesRead(delegate.read(b, off, len))

    override fun skip(n: Long) = delegate.skip(n)

    override fun available() = availableBytes

    override fun close() = delegate.close()

    private fun interceptBytesRead(bytesRead: Int): Int {
        if (bytesRead == -1) availableBytes = 0
        return bytesRead
    }

    private companion object {
        const val GIGABYTE_IN_BYTES = 1024 * 1024 * 1024
    }
}
