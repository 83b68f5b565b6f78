package canvasdraw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

/**
 * Stands in for the renamed default-argument forms of Compose's drawRect and drawCircle. [flags] is
 * the caller's default mask: bit 8 set leaves alpha at 1, bit 64 set leaves the blend mode at
 * SrcOver, and clear otherwise (the clear is what empties a reused bitmap).
 */
object DrawOps {

    /** Fills the rect of [size] at the packed offset [topLeft] on [scope]'s canvas. */
    fun drawRect(scope: CanvasScope, color: Color, topLeft: Long, size: Size, alpha: Float, style: Any?, flags: Int) {
        val left = Float.fromBits((topLeft ushr 32).toInt())
        val top = Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())
        // [style] is ignored, so every rect is filled, whereas Compose's drawRect strokes only the
        // outline when given a Stroke style.
        scope.drawParams.canvas?.drawRect(left, top, left + size.width, top + size.height, paint(color, alpha, flags))
    }

    /** Fills the circle of [radius] around [center] on [scope]'s canvas. */
    fun drawCircle(scope: CanvasScope, color: Color, radius: Float, center: Offset, flags: Int) {
        scope.drawParams.canvas?.drawCircle(center, radius, paint(color, 1f, flags))
    }

    private fun paint(color: Color, alpha: Float, flags: Int): Paint = Paint().also {
        it.color = color
        it.alpha = if (flags and 8 != 0) 1f else alpha
        it.blendMode = if (flags and 64 != 0) BlendMode.SrcOver else BlendMode.Clear
    }
}
