package draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import nodes.DrawContentScope

/**
 * Stands in for Compose's DrawScope under the name the decompiled nodes use: [size] is the drawn
 * area packed as two floats, [drawRect] fills a rectangle with the packed values Java passes.
 */
class DrawHelper(@JvmField val scope: DrawScope) {
    fun size(): Long = scope.size.packedValue

    companion object {
        /**
         * Draws a rectangle of [color] at [topLeft] with [size] (packed values); [mask] marks the
         * arguments left at their defaults: bit 2 the top left (zero), bit 8 the alpha (1), bit 16
         * the style (Fill).
         */
        @JvmStatic
        fun drawRect(scope: DrawContentScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
            // The size is always taken as passed, since no mask bit selects Compose's default of
            // the draw size less topLeft.
            scope.content.drawRect(
                color = Color(color.toULong()),
                topLeft = if (mask and 2 != 0) Offset.Zero else Offset(topLeft),
                size = Size(size),
                alpha = if (mask and 8 != 0) 1f else alpha,
                style = if (mask and 16 != 0) Fill else style ?: Fill,
            )
        }
    }
}
