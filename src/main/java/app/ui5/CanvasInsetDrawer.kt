/*
 * Dims everything around a centred rounded square. It builds a path holding a square of side inset
 * with corner radii of 80 and clips that path out with ClipOp.Difference. It then fills the rest
 * of the draw area with the overlay color at 0.3 alpha. The canvas is saved before the clip and
 * restored in a finally block, using the size captured beforehand.
 */
package app.ui5

import androidx.compose.ui.geometry.RoundRect as ReplyMessageInnerEntity
import app.call.ui2.Size2
import app.graphics.geometry.SizeOps
import app.graphics.DrawScope
import drawcontext.DrawContext
import drawing.CanvasState
import features.CornerRadii
import kotlin.jvm.internal.Lambda
import paint.Color2
import paint.ImageBitmap
import paint.PathFactory
import paint.SolidBrush
import transform.TransformScope

class CanvasInsetDrawer(val inset: Float) : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val width = SizeOps.width(scope.size)
        val half = 2f
        // Example: a 1000 x 800 area with inset 600 gives left 200 and top 100, so the square
        // spans 200..800 by 100..700.
        val left = (width - inset) / half
        val top = (SizeOps.height(scope.size) - inset) / half

        val image = PathFactory.newPath()
        val radius = CornerRadii.of(80f, 80f)
        // The same x and y radii are rebuilt into one value that is reused for all four corners.
        val corner = CornerRadii.of(Size2.x(radius), Size2.y(radius))
        ImageBitmap.addRoundRect(
            image,
            ReplyMessageInnerEntity(
                left,
                top,
                left + inset,
                top + inset,
                corner,
                corner,
                corner,
                corner,
            ),
        )
        // Clip to the rounded square and fill it with a translucent overlay
        val drawContext = scope.drawContext
        val previousSize = drawContext.size()
        // Saving before clipping lets the restore below undo the clip for any later drawing.
        drawContext.canvas().save()
        try {
            ((drawContext.transform as TransformScope).drawContext as DrawContext)
                .canvas()
                .clipPath(
                    image,
                    androidx.compose.ui.graphics.ClipOp.Difference,
                )
            // Because of Difference, this full-area fill lands only outside the square and leaves
            // the square itself clear.
            scope.drawRect(
                SolidBrush(
                    Color2.withAlpha(
                        0.3f,
                        Color2.overlayBase,
                    ),
                ),
            )
        } finally {
            // Running in finally, the restore happens even if clipping or drawing throws.
            CanvasState.restore(drawContext, previousSize)
        }
    }
}
