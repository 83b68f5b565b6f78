package canvasdraw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import graphics.Canvas2

/*
 * Stands in for Compose's renamed canvas draw scope: a draw scope whose parameters (density,
 * layout direction, canvas, size) a caller points at its own canvas, then puts back.
 */

/** The parameters a [CanvasScope] draws with; a caller may set each of them. */
class DrawParams(
    var density: Density = Density(1f),
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr,
    var canvas: Canvas2? = null,
    var size: Size = Size.Zero
)

/** A draw scope over [drawParams]; [DrawOps] draws into its canvas. */
class CanvasScope {
    /**
     * The canvas starts null here, so draws before one is set do nothing; Compose's empty canvas
     * throws instead.
     */
    val drawParams = DrawParams()

    /** The size of the area being drawn. */
    fun size(): Size = drawParams.size
}
