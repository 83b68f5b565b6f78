/*
 * Draws one row of rounded bars for the newest values, vertically centered, spread across the full
 * canvas width with equal gaps, and colored by whether each bar's center falls left of a threshold
 * position. The object is itself the draw function, so every call recomputes the geometry from the
 * current canvas size. The shared corner-radius state is written only when the bar width changes,
 * and it is then read back as the radius for every bar.
 */
package app.compose4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.styles.BarColors
import kotlin.math.max

internal class BarChartDraw(
    val widthFraction: Float,
    val barCount: Int,
    val thresholdFraction: Float,
    val thresholdNumerator: Int,
    val thresholdDenominator: Int,
    val values: List<Float>,
    val barColors: BarColors,
    val sizeState: MutableState<CornerRadius>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val canvasSize = scope.size
        val width = canvasSize.width
        val height = canvasSize.height
        // Part of the width reserved for the gaps between bars
        val gapsWidth = width * widthFraction
        val barWidth = (width - gapsWidth) / barCount
        // Example: width 100, widthFraction 0.2 and barCount 5 give gapsWidth 20, barWidth 16 and
        // gap 5, so the fifth bar starts at 84 and ends at 100.
        val gap = gapsWidth / (barCount - 1)
        val threshold = width * thresholdFraction * thresholdNumerator / thresholdDenominator
        val center = height / 2f

        // Bars are rounded with a radius equal to their width
        if (sizeState.value.x != barWidth || sizeState.value.y != barWidth) {
            val newRadius = CornerRadius(barWidth, barWidth)
            sizeState.value = newRadius
        }
        val count = values.size
        // Only the last barCount values are drawn
        val start = max(0, count - barCount)

        val minHeight = with(scope) { 4.dp.toPx() }

        // Positions use index - start, so the first drawn value sits at x = 0 even when older
        // values are skipped.
        for (index in start until count) {
            // Values are scaled as fractions of the canvas height, and the floor keeps a zero or
            // tiny value visible as a 4dp bar.
            val barHeight = max(values[index] * height, minHeight)
            val topLeft = Offset((barWidth + gap) * (index - start), center - barHeight / 2f)
            val barSize = Size(barWidth, barHeight)
            val barCenterX = barWidth / 2f + topLeft.x
            // Bars whose center lies before the threshold get the first color
            val color = if (barCenterX < threshold) {
                barColors.activeColor
            } else {
                barColors.inactiveColor
            }
            scope.drawRoundRect(
                color = color,
                topLeft = topLeft,
                size = barSize,
                cornerRadius = sizeState.value
            )
        }
    }

}
