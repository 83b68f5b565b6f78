package app.call.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import composecall.callComposable

/**
 * Stands in for Compose foundation's Image in its compiled form (explicit Composer, changed mask
 * and a defaults mask in which bit i set means argument i takes its default), under the holder
 * name the restart lambdas call.
 */
object ControlsKt {
    @Suppress("UNUSED_PARAMETER")
    fun Image(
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
                modifier = modifier ?: Modifier,
                alignment = alignment ?: Alignment.Center,
                contentScale = contentScale ?: ContentScale.Fit,
                alpha = if (defaults and 32 != 0) 1f else alpha,
                colorFilter = colorFilter,
            )
        }
    }
}
