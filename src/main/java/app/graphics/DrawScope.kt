/*
 * Defines the drawing-surface contract for shapes, paths, images and lines, where offsets, sizes
 * and colors travel as packed Long values that SizeOps, OffsetOps and SizeMath unpack. The drawing
 * extent comes from drawContext: size and center read it on each access, and the rectangle
 * defaults fill the area from topLeft to the far corner. Two ContentDrawScope extensions reach the
 * canvas directly. drawLine reuses the scope's stroke paint and changes only the settings that
 * differ, and drawRoundRect forwards a solid brush with full alpha.
 */
package app.graphics

import app.graphics.geometry.OffsetOps
import app.graphics.geometry.SizeOps
import app.graphics.model.Brush
import app.graphics.model.ColorFilter
import app.graphics.model.DrawPath
import app.graphics.model.ImageResource
import app.graphics.model.PaintValues
import app.graphics.model.Path2
import app.graphics.model.SolidBrush
import app.graphics.scope.ContentDrawScope
import app.graphics.unit.Density
import app.graphics.unit.LayoutDirection
import app.graphics.util.SizeMath
import drawing.DrawContext as ThreadOrderConverters

interface DrawScope : Density {

    val layoutDirection: LayoutDirection

    val drawContext: ThreadOrderConverters

    /**
     * dstSize defaults to srcSize, so the image is drawn unscaled unless a destination size is
     * given.
     */
    fun drawImage(
        image: ImageResource,
        srcOffset: Long = 0L,
        srcSize: Long,
        dstSize: Long = srcSize,
        alpha: Float = 1f,
        colorFilter: ColorFilter?,
        filterQuality: Int = 1
    )

    fun drawPath(
        path: Path2,
        brush: Brush,
        alpha: Float = 1f,
        style: DrawStyle = Fill,
        blendMode: Int = 3
    )

    /**
     * The size default comes from remainingSize. With a 100 by 80 area and topLeft at (10, 20),
     * the rectangle is 90 by 60. A topLeft beyond the area gives a negative extent.
     */
    fun drawRect(
        brush: Brush,
        topLeft: Long = 0L,
        size: Long = remainingSize(this.size, topLeft),
        alpha: Float = 1f,
        style: DrawStyle = Fill,
        colorFilter: ColorFilter? = null
    )

    fun drawRoundRect(
        color: Long,
        topLeft: Long = 0L,
        size: Long = remainingSize(this.size, topLeft),
        cornerRadius: Long,
        style: DrawStyle = Fill
    )

    fun drawLine(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int = 0
    )

    fun drawRect(
        color: Long,
        topLeft: Long = 0L,
        size: Long = remainingSize(this.size, topLeft),
        alpha: Float = 1f,
        colorFilter: ColorFilter? = null,
        blendMode: Int = 3
    )

    fun drawCircle(
        color: Long,
        radius: Float,
        center: Long = this.center
    )

    fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        style: Stroke
    )

    fun drawPath(
        path: DrawPath,
        color: Long,
        style: DrawStyle = Fill
    )

    /**
     * Recomputed from drawContext.size on every read, so it follows size changes without caching
     * anything.
     */
    val center: Long
        get() = SizeMath.center(drawContext.size)

    val size: Long
        get() = drawContext.size
}

/** Size left over when [offset] is taken away from [size] on both axes. */
fun remainingSize(size: Long, offset: Long): Long =
    SizeMath.size(SizeOps.width(size) - OffsetOps.x(offset), SizeOps.height(size) - OffsetOps.y(offset))

fun ContentDrawScope.drawLine(
    brush: SolidBrush,
    start: Long,
    end: Long,
    strokeWidth: Float,
    alpha: Float = 1f
) {
    val scope = canvasScope
    val canvas = scope.drawParams.canvas
    // Each setting below is compared before it is written, so a reused paint only receives the
    // updates it actually needs.
    val paint = scope.obtainStrokePaint()
    brush.applyTo(alpha, scope.size, paint)
    // Only touch paint settings that differ from the wanted ones
    if (paint.colorFilter != null) {
        paint.updateColorFilter(null)
    }
    if (!PaintValues.blendModeEquals(paint.blendMode, 3)) {
        paint.updateBlendMode(3)
    }
    val androidPaint = paint.internalPaint
    if (androidPaint.strokeWidth != strokeWidth) {
        paint.updateStrokeWidth(strokeWidth)
    }
    if (androidPaint.strokeMiter != 4.0f) {
        // Miter is written on the platform paint directly, and 4.0f matches the Stroke default
        // miter.
        paint.internalPaint.strokeMiter = 4.0f
    }
    if (!PaintValues.capEquals(paint.strokeCap(), 0)) {
        paint.updateStrokeCap(0)
    }
    if (!PaintValues.joinEquals(paint.strokeJoin(), 0)) {
        paint.updateStrokeJoin(0)
    }
    if (paint.pathEffect != null) {
        paint.updatePathEffect(null)
    }
    // Filter quality is read from isFilterBitmap as 1 when it is set and 0 when it is not, so only
    // a paint without bitmap filtering gets updated.
    if (!PaintValues.filterQualityEquals(if (androidPaint.isFilterBitmap) 1 else 0, 1)) {
        paint.updateFilterQuality(1)
    }
    canvas.drawLine(start, end, paint)
}

fun ContentDrawScope.drawRoundRect(
    brush: SolidBrush,
    topLeft: Long = 0L,
    size: Long = remainingSize(canvasScope.size, topLeft),
    cornerRadius: Long,
    style: DrawStyle = Fill
) = drawRoundRect(brush, topLeft, size, cornerRadius, 1f, style)
