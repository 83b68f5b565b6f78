package ui.lazygrid

import ui.lazyanim.PlacementAnimator

/*
 * Stand-ins for Compose foundation's lazy grid internals under the renamed names the merged
 * switch lambda (app.sql.stack.SwitchLambda) reads.
 */

/** How many cells an item spans, packed as a Long. */
class GridItemSpan(val packedValue: Long)

/** One line of a grid: the index of its [firstItemIndex] and each item's span. */
class LineConfiguration(val firstItemIndex: Int, val spans: List<GridItemSpan>)

/** The grid's lines, by line index. */
class GridSpanLayoutProvider(private val lines: List<LineConfiguration>) {
    /**
     * A line index past the end of the list throws IndexOutOfBoundsException here, while Compose's
     * provider works any line out from the item spans.
     */
    fun getLineConfiguration(lineIndex: Int): LineConfiguration = lines[lineIndex]
}

/**
 * A measured grid item: its [placeables], [key], packed [offset] and [visualOffset], its
 * main-axis size (Int.MIN_VALUE until positioned) and the main-axis bounds of the viewport.
 */
class MeasuredGridItem(
    val key: Any?,
    val placeables: List<Any?>,
    val animator: PlacementAnimator,
) {
    var offset: Long = 0L
    var visualOffset: Long = 0L
    var mainAxisLayoutSize: Int = Int.MIN_VALUE
    var minMainAxisOffset: Int = 0
    var maxMainAxisOffset: Int = 0
}
