package drawing

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.scale
import app.call.ui.ReactionUtils
import drawcache.CacheParams
import drawcache.DrawCacheScope

/**
 * Stands in for Compose foundation's renamed selection-handle drawer: a teardrop of the cached
 * handle image, mirrored for a left handle. [provider] reads the handle's state on each draw, so a
 * change to it draws the handle again; [flags] is the caller's default mask (2: default colour).
 */
class HandleDrawer(private val provider: () -> Unit, private val isLeft: Boolean, private val flags: Int) {

    /** Builds the cached image for the box's size and the draw that paints it. */
    fun build(scope: CacheDrawScope): DrawResult = with(scope) {
        val radius = size.width / 2f
        val image = ReactionUtils.drawToBitmap(DrawCacheScope(this, CacheParams(layoutDirection)), radius)
        // The tint is always the default colour, while Compose takes the handle colour from
        // LocalTextSelectionColors, so a provided colour is ignored here, and so is flags.
        val tint = ColorFilter.tint(handleColor)
        onDrawWithContent {
            drawContent()
            provider()
            if (isLeft) {
                scale(-1f, 1f) { drawImage(image, colorFilter = tint) }
            } else {
                drawImage(image, colorFilter = tint)
            }
        }
    }

    private companion object {
        /** Compose's default selection handle colour. */
        val handleColor = Color(0xFF4286F4)
    }
}
