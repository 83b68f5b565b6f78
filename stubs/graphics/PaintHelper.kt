package graphics

import android.graphics.Shader
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.asComposePaint
import app.graphics.StrokePaint
import app.graphics.model.PathEffect

/**
 * Stands in for the bundled Compose graphics' paint wrapper under the name the text paint uses:
 * it sets blend mode, shader, style, stroke width, cap, join and path effect on the platform
 * [paint] in their integer forms, through the served Compose paint over it.
 */
class PaintHelper(@JvmField val paint: android.graphics.Paint) {
    private val strokePaint = StrokePaint(paint.asComposePaint())

    /** Compose blend mode [mode] (3 is source-over). */
    fun setBlendMode(mode: Int) = strokePaint.updateBlendMode(mode)

    fun setShader(shader: Shader?) {
        strokePaint.paint.shader = shader
    }

    /** Style 0 fills, 1 strokes. */
    fun setStyle(style: Int) {
        strokePaint.paint.style = if (style == 1) PaintingStyle.Stroke else PaintingStyle.Fill
    }

    fun setStrokeWidth(width: Float) = strokePaint.updateStrokeWidth(width)

    /** Cap 0 butt, 1 round, 2 square. */
    fun setStrokeCap(cap: Int) = strokePaint.updateStrokeCap(cap)

    /** Join 0 miter, 1 round, 2 bevel. */
    fun setStrokeJoin(join: Int) = strokePaint.updateStrokeJoin(join)

    fun setPathEffect(effect: PathEffect?) = strokePaint.updatePathEffect(effect)
}
