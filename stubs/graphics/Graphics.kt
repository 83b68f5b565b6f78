package graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig

/**
 * Stands in for Compose graphics' renamed factory functions that the handle-image cache calls:
 * an image bitmap, a canvas drawing into it, and a colour from its packed value.
 */
object Graphics {

    /** A [width] by [height] image; [config] is Compose's config number (1 is alpha only). */
    fun createImage(width: Int, height: Int, config: Int): BitmapImage = ImageBitmap(
        width,
        height,
        when (config) {
            1 -> ImageBitmapConfig.Alpha8
            2 -> ImageBitmapConfig.Rgb565
            3 -> ImageBitmapConfig.F16
            4 -> ImageBitmapConfig.Gpu
            else -> ImageBitmapConfig.Argb8888
        }
    )

    /** A canvas that draws into [image]. */
    fun canvasFor(image: BitmapImage): Canvas2 = Canvas(image)

    /** The colour whose packed value is [value]. */
    fun color(value: Long): Color = Color(value.toULong())
}
