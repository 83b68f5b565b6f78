/*
 * Repeats a faded copy of the real content over a shimmer, stacked in a column.
 */
package placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import chat.ui.shimmerBrush

/**
 * Stands in for content that is loading: [count] copies of [content], drawn faintly under a
 * shimmering [brush] (the default shimmer when null), so the layout keeps its loaded shape.
 */
@Composable
fun LoadingPlaceholder(
    modifier: Modifier,
    brush: Brush?,
    count: Int,
    content: @Composable () -> Unit,
) {
    val shimmer = brush ?: shimmerBrush()
    // A count of zero or less composes an empty column.
    Column(modifier) {
        repeat(count) {
            Box(Modifier.background(shimmer)) {
                // The shimmer is the outer box's background, so it shows through the content drawn
                // at 30% opacity.
                Box(Modifier.alpha(0.3f)) { content() }
            }
        }
    }
}
