/*
 * Draws a shimmering placeholder that fills whatever area the caller's modifier gives it. An outer
 * Box takes the modifier, and an inner Box covering it carries an always-visible placeholder. Its
 * highlight sweeps for 1000 ms and then restarts, forever. The file also holds a nullable
 * top-level painter variable and a helper that tints a drawable in place.
 */
package app.call.ui

import android.graphics.drawable.Drawable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import theme.ShimmerColors

@Composable
fun ShimmerPlaceholder(
    modifier: Modifier,
    colors: ShimmerColors,
) {
    Box(modifier = modifier) {
        // matchParentSize copies the outer box's size without adding to it. With no other content,
        // the shimmer has zero size unless the modifier sets one.
        Box(
            modifier = Modifier
                .matchParentSize()
                .placeholder(
                    visible = true,
                    color = colors.color,
                    highlight = PlaceholderHighlight.shimmer(
                        highlightColor = colors.highlightColor,
                        animationSpec = infiniteRepeatable(
                            animation = tween(durationMillis = 1000),
                            repeatMode = RepeatMode.Restart,
                        ),
                    ),
                ),
        )
    }
}
var placeholderPainter: W0.f_2? = null
/**
 * setTint changes this drawable object itself, so every place that draws this same instance shows
 * the new color.
 */
fun tintDrawable(drawable: Drawable, color: Int) {
    drawable.setTint(color)
}
