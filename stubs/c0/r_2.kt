/*
 * Redoes Box measuring in plain Compose layout code.
 */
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
            // Unlike Compose's Box, matchParentSize and per-child alignment are ignored, so every
            // child is measured alike and placed at the box's alignment.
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

    /**
     * Places [placeable] inside a box of [boxWidth] x [boxHeight] at [alignment], as the Box
     * policy does. The per-child alignment a child sets through its parent data is internal to the
     * foundation, so the box's own alignment is used for every child.
     */
    @JvmStatic
    fun b(
        scope: androidx.compose.ui.layout.Placeable.PlacementScope,
        placeable: androidx.compose.ui.layout.Placeable,
        measurable: androidx.compose.ui.layout.Measurable,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        boxWidth: Int,
        boxHeight: Int,
        alignment: Alignment
    ) {
        val position = alignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection)
        with(scope) { placeable.place(position) }
    }
}
