package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Stands in for Compose foundation's shape constants under the renamed name the call screen's actions read: [shape] is CircleShape. */
object CornerRadius {
    @JvmField
    val shape: Shape = CircleShape
}
