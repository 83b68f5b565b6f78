package app.zoomalign

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import ui.helpers.Bounds
import ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Stands in for the zoomable library's aligned-offset computation under its renamed name: where
 * [alignment] puts content of [contentBounds]' size in a viewport of the packed [viewportSize].
 */
class AlignmentOffsetLambda(
    private val alignment: Alignment,
    private val contentBounds: Bounds,
    private val viewportSize: Long,
    private val layoutDirection: LayoutDirection,
) : () -> IntOffset {
    override fun invoke(): IntOffset {
        val viewportWidth = Float.fromBits((viewportSize shr 32).toInt())
        val viewportHeight = Float.fromBits(viewportSize.toInt())
        val aligned = alignment.align(
            IntSize(contentBounds.width().roundToInt(), contentBounds.height().roundToInt()),
            IntSize(viewportWidth.roundToInt(), viewportHeight.roundToInt()),
            layoutDirection,
        )
        return IntOffset((aligned.x.toLong() shl 32) or (aligned.y.toLong() and 0xFFFFFFFFL))
    }
}
