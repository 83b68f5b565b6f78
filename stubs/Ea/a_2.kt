// Stands in for landscapist's placeholder failure plugin under its obfuscated name.
package Ea

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.plugins.ImagePlugin

/** Draws [painter] in the image's place when the image fails to load. */
class a_2(private val painter: Painter) : ImagePlugin.FailureStatePlugin {
    @Composable
    override fun compose(modifier: Modifier, imageOptions: ImageOptions, reason: Throwable?): ImagePlugin {
        Image(
            painter = painter,
            contentDescription = imageOptions.contentDescription,
            modifier = modifier,
            alignment = imageOptions.alignment,
            contentScale = imageOptions.contentScale,
            alpha = imageOptions.alpha,
            colorFilter = imageOptions.colorFilter,
        )
        return this
    }
}
