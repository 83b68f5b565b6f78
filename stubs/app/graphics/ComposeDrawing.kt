/*
 * Stands in for the bundled Compose graphics' canvas draw scope under its renamed names: the
 * canvas side of a content draw scope ([canvasScope], a [CanvasScope] that answers the renamed
 * DrawScope by handing each draw on to the served Compose scope), its stroke paint ([StrokePaint],
 * over a served Compose paint) and the packed-value forms of the served calls that
 * app/graphics/DrawScope.kt makes.
 */
package app.graphics

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.nativePaint
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.graphics.model.Brush
import app.graphics.model.ColorFilter
import app.graphics.model.DrawPath
import app.graphics.model.ImageResource
import app.graphics.model.Path2
import app.graphics.model.PathEffect
import app.graphics.model.SolidBrush
import app.graphics.scope.ContentDrawScope
import app.graphics.unit.Density
import app.graphics.unit.LayoutDirection
import drawing.DrawContext

/** Compose's blend modes in the order of their values (3 is source-over). */
private val BLEND_MODES = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
    BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
    BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
    BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge,
    BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
    BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color,
    BlendMode.Luminosity
)

/** Compose's stroke caps in the order of their values: butt, round, square. */
private val STROKE_CAPS = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)

/** Compose's stroke joins in the order of their values: miter, round, bevel. */
private val STROKE_JOINS = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)

/** Compose's filter qualities in the order of their values: none, low, medium, high. */
private val FILTER_QUALITIES =
    listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)

/** The x of the offset packed in [packed]. */
fun Offset.Companion.x(packed: Long): Float = Offset(packed).x

/** The y of the offset packed in [packed]. */
fun Offset.Companion.y(packed: Long): Float = Offset(packed).y

/** The colour packed in [value]. */
private fun colorOf(value: Long) = Color(value.toULong())

/** The integer offset packed in [packed] (x in the high 32 bits, y in the low). */
private fun intOffset(packed: Long) = IntOffset((packed ushr 32).toInt(), packed.toInt())

/** The integer size packed in [packed] (width in the high 32 bits, height in the low). */
private fun intSize(packed: Long) = IntSize((packed ushr 32).toInt(), packed.toInt())

/** This draw style as the served Compose one. */
fun DrawStyle.toCompose(): androidx.compose.ui.graphics.drawscope.DrawStyle = when (this) {
    is Stroke -> androidx.compose.ui.graphics.drawscope.Stroke(
        width, miter, STROKE_CAPS[cap], STROKE_JOINS[join], pathEffect
    )
    else -> androidx.compose.ui.graphics.drawscope.Fill
}

/** The canvas side of this content scope, in the renamed DrawScope's form. */
val ContentDrawScope.canvasScope: CanvasScope
    get() = CanvasScope(this)

/**
 * Draws a round rectangle with [brush] in packed offset, size and corner forms, handing on to the
 * served scope.
 */
fun ContentDrawScope.drawRoundRect(
    brush: SolidBrush,
    topLeft: Long,
    size: Long,
    cornerRadius: Long,
    alpha: Float,
    style: DrawStyle
) = drawRoundRect(brush, Offset(topLeft), Size(size), CornerRadius(cornerRadius), alpha, style.toCompose())

/** Sets [paint]'s colour and alpha from this brush for an area of the packed [size]. */
fun SolidBrush.applyTo(alpha: Float, size: Long, paint: StrokePaint) = applyTo(Size(size), paint.paint, alpha)

/** Draws a line between the packed offsets [start] and [end] with [paint]. */
fun Canvas.drawLine(start: Long, end: Long, paint: StrokePaint) = drawLine(Offset(start), Offset(end), paint.paint)

/**
 * A served Compose stroke paint, read and set in the value forms of the renamed paint: blend mode,
 * cap, join and filter quality as their integer values.
 */
class StrokePaint(val paint: Paint) {
    val colorFilter: ColorFilter? get() = paint.colorFilter

    val blendMode: Int get() = BLEND_MODES.indexOf(paint.blendMode)

    val pathEffect: PathEffect? get() = paint.pathEffect

    /** The platform paint under the Compose one. */
    val internalPaint: android.graphics.Paint get() = paint.nativePaint

    fun strokeCap(): Int = STROKE_CAPS.indexOf(paint.strokeCap)

    fun strokeJoin(): Int = STROKE_JOINS.indexOf(paint.strokeJoin)

    fun updateColorFilter(filter: ColorFilter?) {
        paint.colorFilter = filter
    }

    fun updateBlendMode(mode: Int) {
        paint.blendMode = BLEND_MODES[mode]
    }

    fun updateStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }

    fun updateStrokeCap(cap: Int) {
        paint.strokeCap = STROKE_CAPS[cap]
    }

    fun updateStrokeJoin(join: Int) {
        paint.strokeJoin = STROKE_JOINS[join]
    }

    fun updatePathEffect(effect: PathEffect?) {
        paint.pathEffect = effect
    }

    fun updateFilterQuality(quality: Int) {
        paint.filterQuality = FILTER_QUALITIES[quality]
    }
}

/**
 * The renamed DrawScope over a served Compose draw scope: each draw takes packed offsets, sizes
 * and colours and hands on to [scope]. [drawParams] is the scope's draw context (its canvas), and
 * [obtainStrokePaint] gives one stroke paint that this scope reuses.
 */
class CanvasScope(private val scope: androidx.compose.ui.graphics.drawscope.DrawScope) :
    DrawScope, Density by scope {

    private var strokePaint: StrokePaint? = null

    override val layoutDirection: LayoutDirection get() = scope.layoutDirection

    override val drawContext: DrawContext = object : DrawContext {
        override fun canvas(): Canvas = scope.drawContext.canvas

        override fun size(): Long = scope.drawContext.size.packedValue

        override fun setSize(size: Long) {
            scope.drawContext.size = Size(size)
        }
    }

    val drawParams: androidx.compose.ui.graphics.drawscope.DrawContext get() = scope.drawContext

    /** The scope's stroke paint, made on first use. */
    fun obtainStrokePaint(): StrokePaint =
        strokePaint ?: StrokePaint(Paint().apply { style = PaintingStyle.Stroke }).also { strokePaint = it }

    override fun drawImage(
        image: ImageResource,
        srcOffset: Long,
        srcSize: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: ColorFilter?,
        filterQuality: Int
    ) = scope.drawImage(
        image, intOffset(srcOffset), intSize(srcSize), dstSize = intSize(dstSize), alpha = alpha,
        colorFilter = colorFilter, filterQuality = FILTER_QUALITIES[filterQuality]
    )

    override fun drawPath(path: Path2, brush: Brush, alpha: Float, style: DrawStyle, blendMode: Int) =
        scope.drawPath(path, brush, alpha, style.toCompose(), blendMode = BLEND_MODES[blendMode])

    override fun drawRect(
        brush: Brush,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?
    ) = scope.drawRect(brush, Offset(topLeft), Size(size), alpha, style.toCompose(), colorFilter)

    override fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle) =
        scope.drawRoundRect(
            colorOf(color), Offset(topLeft), Size(size), CornerRadius(cornerRadius), style.toCompose()
        )

    override fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) =
        scope.drawLine(colorOf(color), Offset(start), Offset(end), strokeWidth, STROKE_CAPS[cap])

    override fun drawRect(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int
    ) = scope.drawRect(
        colorOf(color), Offset(topLeft), Size(size), alpha, colorFilter = colorFilter,
        blendMode = BLEND_MODES[blendMode]
    )

    override fun drawCircle(color: Long, radius: Float, center: Long) =
        scope.drawCircle(colorOf(color), radius, Offset(center))

    /**
     * useCenter is always false here, so the arc is never closed through its centre, whereas
     * Compose's drawArc leaves that to the caller.
     */
    override fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        style: Stroke
    ) = scope.drawArc(colorOf(color), startAngle, sweepAngle, false, Offset(topLeft), Size(size), style = style.toCompose())

    override fun drawPath(path: DrawPath, color: Long, style: DrawStyle) =
        scope.drawPath(path, colorOf(color), style = style.toCompose())
}
