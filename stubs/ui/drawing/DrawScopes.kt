package ui.drawing

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import ui.graphics.AndroidPath

/**
 * Compose's DrawScope.drawPath in its compiled default-argument form (a set bit of the mask means
 * that argument takes its default: 4 the alpha, 8 the style), handing on to the real call.
 */
object DrawScopes {
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        // Colour filter and blend mode always keep DrawScope's defaults here, and a null style
        // falls back to Fill.
        scope.drawPath(
            path,
            brush,
            alpha = if (mask and 4 != 0) 1.0f else alpha,
            style = if (mask and 8 != 0 || style == null) Fill else style,
        )
    }

    /** The same for a platform path. */
    fun drawPath(scope: DrawScope, path: AndroidPath, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        drawPath(scope, path.internalPath.asComposePath(), brush, alpha, style, mask)
    }
}
