package app.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.addOutline

/*
 * Stand in for the bundled Compose graphics under the renamed names ActionLambda kinds 21, 25 and
 * 26 use; outlines and shapes are the served ones.
 */

/** An outline built for a size (kind 26 builds it, kind 25 draws it). */
typealias Brush = Outline

/** A shape that builds an outline: the served Compose Shape. */
typealias Border2 = androidx.compose.ui.graphics.Shape

/** A graphics layer's scope as kind 21 sets it, at its density. */
interface ContentDrawScope2 : androidx.compose.ui.unit.Density {
    /** The layer's size, packed. */
    val size: Long
    fun setScaleX(scaleX: Float)
    fun setScaleY(scaleY: Float)
    fun setTransformOrigin(origin: Long)
}

/** Colour and outline helpers. */
object Color2 {
    /** The transform origin at fractions [pivotX], [pivotY] of the size, packed. */
    @JvmStatic
    fun transformOrigin(pivotX: Float, pivotY: Float): Long =
        (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Fills [outline] on [drawScope] in [color]. */
    @JvmStatic
    fun drawOutline(drawScope: DrawScope, outline: Outline, color: Long) {
        when (outline) {
            is Outline.Rectangle -> {
                val rect = outline.rect
                drawScope.drawRect(
                    color = color,
                    topLeft = Offset(rect.left, rect.top).packedValue,
                    size = Size(rect.width, rect.height).packedValue,
                )
            }

            else -> {
                // Rounded outlines also go through a path here, whereas Compose's drawOutline
                // draws a round rect when all corners match.
                val path = Path().apply { addOutline(outline) }
                drawScope.drawPath(path, SolidColor(Color(color.toULong())))
            }
        }
    }
}
