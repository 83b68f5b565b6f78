// Plain stand-in for a bundled landscapist image plugin (no-argument) under its obfuscated name.
package Aa

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import com.skydoves.landscapist.plugins.ImagePlugin

/**
 * An image plugin that the image content blocks add first. Nothing in the tree shows which
 * plugin it is, so it draws the loaded image's painter as it is.
 */
class c_2 : ImagePlugin.PainterPlugin {
    @Composable
    override fun compose(imageBitmap: ImageBitmap, painter: Painter): Painter = painter
}
