package app.call.ui2

import C.S_2
import android.graphics.Rect
import androidx.camera.core.internal.utils.ImageUtil

/**
 * Stands in for CameraX's image utilities under a shrunk name: f hands on to
 * [ImageUtil.yuvImageToJpegByteArray].
 */
object B2_2 {
    /**
     * Encodes the YUV image [image] as JPEG at [jpegQuality], keeping only [cropRect] and
     * recording [rotationDegrees] in the Exif orientation.
     */
    @JvmStatic
    @Throws(ImageUtil.CodecFailedException::class)
    fun f(image: S_2, cropRect: Rect, jpegQuality: Int, rotationDegrees: Int): ByteArray {
        return ImageUtil.yuvImageToJpegByteArray(image.proxy, cropRect, jpegQuality, rotationDegrees)
    }

    /** The app theme's colours as the poll switch row reads them, packed ([ThemePalette]). */
    @JvmStatic
    fun a(composer: androidx.compose.runtime.Composer): ThemePalette = ThemePalette.current(composer)
}
