package placeholder

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import com.google.accompanist.placeholder.PlaceholderHighlight

/*
 * Stands in for the placeholder library's private draw step (Accompanist placeholder, served, keeps
 * it private), under the name the shimmer's draw lambda calls.
 */

/**
 * Fills [shape] with the packed [color] and lays [highlight] at [progress] over it. The outline
 * of the last pass ([lastOutline]) is reused while the size and layout direction are those of
 * that pass; the outline drawn is returned for the next pass (null for a plain rectangle, which
 * needs none).
 */
fun DrawScope.drawShimmer(
    shape: Shape,
    color: Long,
    highlight: PlaceholderHighlight?,
    progress: Float,
    lastOutline: Outline?,
    lastLayoutDirection: LayoutDirection?,
    lastSize: Size?,
): Outline? {
    val fill = Color(color.toULong())
    if (shape === RectangleShape) {
        drawRect(fill)
        if (highlight != null) {
            drawRect(brush = highlight.brush(progress, size), alpha = highlight.alpha(progress))
        }
        return null
    }
    val outline = lastOutline.takeIf { size == lastSize && layoutDirection == lastLayoutDirection }
        ?: shape.createOutline(size, layoutDirection, this)
    drawOutline(outline, fill)
    if (highlight != null) {
        drawOutline(outline, highlight.brush(progress, size), highlight.alpha(progress))
    }
    return outline
}
