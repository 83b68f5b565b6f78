/*
 * Draws loading placeholders as boxes in the shimmer colour. SkeletonLine makes a 12 dp tall box
 * at a fraction of the row's width and hands it to SkeletonBox. SkeletonBox adds its fixed size or
 * a fill, paints the shimmer colour and rounds the corners by 4 dp when asked.
 */
package skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import theme.shimmerColor

/**
 * A block of a loading placeholder in the shimmer colour, [width] by [height] as the caller's
 * dimensions give them. An unspecified width fills the row and an unspecified height is left to
 * [modifier] (a weight, for example); [rounded] rounds its corners.
 */
@Composable
fun SkeletonBox(
    modifier: Modifier = Modifier,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
    rounded: Boolean = true,
) {
    // The caller's modifier comes first. For a SkeletonLine of 0.5, the caller's fillMaxWidth(0.5)
    // is applied, and the fillMaxWidth added here then fills only that half, so the box stays half
    // the row.
    val sized = modifier
        .then(if (width.isSpecified) Modifier.width(width) else Modifier.fillMaxWidth())
        .then(if (height.isSpecified) Modifier.height(height) else Modifier)
    Box(sized.background(shimmerColor(), if (rounded) RoundedCornerShape(4.dp) else RectangleShape))
}

/**
 * One text line of a loading placeholder: [widthFraction] of the row (0 or less takes the whole
 * row), in [modifier] when there is one, with rounded ends when [rounded].
 */
@Composable
fun SkeletonLine(widthFraction: Float, modifier: Modifier?, rounded: Boolean) {
    // For example, 0.6 stays 0.6, while 0f or -1f becomes 1f.
    val fraction = if (widthFraction > 0f) widthFraction else 1f
    SkeletonBox(
        modifier = (modifier ?: Modifier).fillMaxWidth(fraction),
        width = Dp.Unspecified,
        height = 12.dp,
        rounded = rounded,
    )
}
