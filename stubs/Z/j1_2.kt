package Z

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate

/**
 * Stands in for Compose foundation's cursor handle draw step under its obfuscated name: draws the
 * content, then the handle [image] tinted by [colorFilter], turned by 45 degrees about its corner
 * and moved right by [radius] so that its point sits under the cursor. Only the cursor's kind (2)
 * is made.
 */
class j1_2(
    private val radius: Float,
    private val image: ImageBitmap,
    private val colorFilter: ColorFilter,
    private val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.translate(left = radius) {
            rotate(45f, Offset.Zero) {
                drawImage(image, colorFilter = colorFilter)
            }
        }
    }
}
