package c0

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.IntSize

/**
 * Stands in for Compose foundation's Box measure policy under its obfuscated name (the policy of
 * Box(contentAlignment, propagateMinConstraints), which the foundation keeps internal): every child
 * is measured in the box's constraints and placed at [alignment]; the box takes the largest child
 * size within its constraints.
 */
object r_2 {
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        MeasurePolicy { measurables, constraints ->
            val childConstraints =
                if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
            val placeables = measurables.map { it.measure(childConstraints) }
            val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
            val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0)
            layout(width, height) {
                placeables.forEach {
                    val offset = alignment.align(IntSize(it.width, it.height), IntSize(width, height), layoutDirection)
                    it.place(offset)
                }
            }
        }
}
