/*
 * Dims the area around a rounded rectangle of the given width and height, with corner radii of 24.
 * The rectangle is centred horizontally and raised by rotationAngle from the vertical centre.
 * Every draw also writes the rectangle's left and top into xAnimatable and yAnimatable, so those
 * states follow the cutout's position. The overlay is then drawn everywhere except the rectangle,
 * using a save, a Difference clip, a 0.3-alpha fill and a restore in finally.
 */
package app.ui5

import androidx.compose.ui.geometry.RoundRect as ReplyMessageInnerEntity
import app.call.ui2.Size2
import app.graphics.geometry.SizeOps
import app.graphics.DrawScope
import runtime.MutableState
import drawcontext.DrawContext
import drawing.CanvasState
import features.CornerRadii
import kotlin.jvm.internal.Lambda
import paint.Color2
import paint.ImageBitmap
import paint.PathFactory
import paint.SolidBrush
import transform.TransformScope

class CenteredIconDrawer(
    val width: Float,
    val height: Float,
    val rotationAngle: Float,
    val xAnimatable: MutableState,
    val yAnimatable: MutableState,
) : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val left = (SizeOps.width(scope.size) - width) / 2
        // Example: a 1080 x 1920 area with width 800, height 400 and rotationAngle 100 gives left
        // 140 and top (1920 - 400) / 2 - 100 = 660.
        val top = ((SizeOps.height(
            scope.size,
        ) - height) / 2.0f) - rotationAngle
        // The states are written before any drawing, so their readers see the position from the
        // latest draw.
        xAnimatable.value = left
        yAnimatable.value = top
        val image = PathFactory.newPath()
        val radius = CornerRadii.of(24f, 24f)
        val corner = CornerRadii.of(Size2.x(radius), Size2.y(radius))
        ImageBitmap.addRoundRect(
            image,
            ReplyMessageInnerEntity(
                left,
                top,
                left + width,
                top + height,
                corner,
                corner,
                corner,
                corner,
            ),
        )

        // Clip to the rounded rect and fill it with a translucent overlay
        val drawContext = scope.drawContext
        val previousSize = drawContext.size()
        // save pairs with the restore in finally; without it the clip would stay on the canvas for
        // later drawing.
        drawContext.canvas().save()
        try {
            ((drawContext.transform as TransformScope).drawContext as DrawContext)
                .canvas()
                .clipPath(
                    image,
                    androidx.compose.ui.graphics.ClipOp.Difference,
                )
            // With the Difference clip, this fill covers only the area outside the rectangle.
            scope.drawRect(
                SolidBrush(
                    Color2.withAlpha(
                        0.3f,
                        Color2.overlayBase,
                    ),
                ),
            )
        } finally {
            CanvasState.restore(drawContext, previousSize)
        }
    }
}
