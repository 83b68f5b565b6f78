package Q0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Stands in for Compose graphics' defaults: [shape] is the rectangle shape that backgrounds use
 * when none is given.
 */
object DefaultValues {
    @JvmField
    val shape: Shape = RectangleShape
}
