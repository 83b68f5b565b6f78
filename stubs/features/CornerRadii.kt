package features

import androidx.compose.ui.geometry.CornerRadius

/** Stands in for Compose geometry's CornerRadius factory under its shrunk holder. */
object CornerRadii {
    /** The corner radius [x] across and [y] down. */
    fun of(x: Float, y: Float): CornerRadius = CornerRadius(x, y)
}
