package corner

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** Stands in for Compose foundation's CornerSize factory in its compiled form, under a renamed holder. */
object CornerRadius {
    /** A corner of [radius] dp. */
    @JvmStatic
    fun of(radius: Float): CornerSize = CornerSize(radius.dp)
}
