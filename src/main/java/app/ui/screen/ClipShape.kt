/*
 * Supplies a Shape whose outline is the layout's rectangle stretched past two opposite edges, for
 * clipping scrolled content. The stretch is Dimens.Spacing dp turned into whole pixels at the
 * current density.
 */
package app.ui.screen

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * The clip of a scrolling container: it cuts the content off along the scroll axis only, and lets
 * it overflow by [Dimens.Spacing] dp across it, so shadows of elevated children are not cut.
 * Kind 3 scrolls horizontally (overflow above and below), any other kind vertically (overflow
 * left and right).
 */
class ClipShape(private val kind: Int) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // roundToPx gives whole pixels, so at density 2 a spacing of 8 inflates each stretched
        // side by 16px.
        val inflate = with(density) { Dimens.Spacing.dp.roundToPx() }.toFloat()
        return Outline.Rectangle(
            if (kind == 3) {
                Rect(0f, -inflate, size.width, size.height + inflate)
            } else {
                Rect(-inflate, 0f, size.width + inflate, size.height)
            }
        )
    }
}
