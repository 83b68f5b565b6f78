package app.call.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import composecall.callComposable

/**
 * Stands in for Compose foundation's Image under the obfuscated holder that the render lambdas
 * call in its compiled form: explicit Composer, changed mask and a defaults mask in which bit i
 * set means argument i takes its default.
 */
object N4_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
                alignment = if (defaults and 8 != 0) Alignment.Center else alignment ?: Alignment.Center,
                contentScale = if (defaults and 16 != 0) ContentScale.Fit else contentScale ?: ContentScale.Fit,
                alpha = if (defaults and 32 != 0) DefaultAlpha else alpha,
                colorFilter = if (defaults and 64 != 0) null else colorFilter,
            )
        }
    }
}
