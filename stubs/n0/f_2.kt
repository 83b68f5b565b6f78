package n0

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/**
 * Stands in for Compose foundation's selection handle drawing (the drawWithCache block of a text
 * selection handle) under its obfuscated name. While [iconVisible] gives true, the handle is drawn
 * in [color] (a packed Color value) as a drop: a circle filling the node with one square corner,
 * the top right for a left handle ([isLeft]) and the top left for a right one, pointing at the text.
 */
class f_2(
    private val color: Long,
    private val iconVisible: () -> Any?,
    private val isLeft: Boolean,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = scope.run {
        val handleColor = Color(color.toULong())
        val radius = size.width / 2f
        onDrawWithContent {
            drawContent()
            if (iconVisible() == true) {
                // Compose draws a cached, tinted handle bitmap, mirrored for a left handle; this
                // stub draws the two shapes on every pass instead.
                drawCircle(handleColor, radius, Offset(radius, radius))
                drawRect(handleColor, if (isLeft) Offset(radius, 0f) else Offset.Zero, Size(radius, radius))
            }
        }
    }
}
