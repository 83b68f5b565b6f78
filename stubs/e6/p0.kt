package e6

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.geometry.Rect
import kotlin.math.ceil

/**
 * Stands in for Compose foundation's selection handle image maker under its obfuscated holder
 * (the library keeps it internal): the handle drawn once into a bitmap and then tinted.
 */
object p0 {
    /**
     * A square bitmap twice [radius] wide holding the handle's shape in opaque black: a circle of
     * [radius] with its top-left quarter filled square, so that it points to the top left.
     */
    @Suppress("UNUSED_PARAMETER")
    fun e(scope: CacheDrawScope, radius: Float): ImageBitmap {
        val side = ceil(radius * 2).toInt().coerceAtLeast(1)
        val image = ImageBitmap(side, side)
        val canvas = Canvas(image)
        val paint = Paint().apply { color = Color.Black }
        canvas.drawCircle(Offset(radius, radius), radius, paint)
        canvas.drawRect(Rect(0f, 0f, radius, radius), paint)
        return image
    }
}
