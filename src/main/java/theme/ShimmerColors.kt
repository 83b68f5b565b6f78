package theme

import androidx.compose.ui.graphics.Color

/**
 * The colours of a loading placeholder: [color] for its base, [highlightColor] for the shimmer
 * that sweeps across it.
 */
data class ShimmerColors(
    val color: Color,
    val highlightColor: Color,
)
