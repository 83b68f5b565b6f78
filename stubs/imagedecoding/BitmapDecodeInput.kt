package imagedecoding

import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.request.Options
import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * Stands in for Coil's BitmapFactoryDecoder as its decode step reads it. Coil keeps the decoder's
 * source, options and EXIF policy private, so this holds the same three in the open.
 */
class BitmapDecodeInput(
    val source: ImageSource,
    val options: Options,
    val exifOrientationPolicy: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE,
) {
    /**
     * Local copy of Coil's private source wrapper: BitmapFactory swallows read errors, so the
     * error is kept in [exception] for the decoder to rethrow, and thrown on as well.
     */
    class ExceptionCatchingSource(delegate: Source) : ForwardingSource(delegate) {
        var exception: Exception? = null
            private set

        override fun read(sink: Buffer, byteCount: Long): Long {
            try {
                return super.read(sink, byteCount)
            } catch (e: Exception) {
                exception = e
                throw e
            }
        }
    }
}

/**
 * Stands in for coil-gif's GifDecoder as its decode step reads it: the decoder's source and
 * options, which Coil keeps private.
 */
class GifDecodeInput(val source: ImageSource, val options: Options)
