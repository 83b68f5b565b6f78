package lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.internal.ComposableLambda

/*
 * Stands in for Compose foundation's lazy grid item provider and interval content under the
 * renamed names that the decompiled item lambda reads. The library keeps these types internal, so
 * they are rebuilt here over its public IntervalList: a grid's cells are runs (intervals) that each
 * draw their cells with an index local to the run.
 */

/** A lazy grid's cells for drawing, by their [content]. */
class GridItemProvider(val content: GridContent)

/** The grid's content: its runs of cells, found by a global cell index. */
class GridContent(val intervals: IntervalList<GridInterval>)

/**
 * One run of cells, drawn by [item] as a composable lambda of (grid item scope, index in the run,
 * Composer, changed mask).
 */
class GridInterval(val item: ComposableLambda)

/** The one grid item scope that every cell is drawn in. */
object GridItemScope {
    /**
     * The library's own shared grid item scope (LazyGridItemScopeImpl, internal to it), read once
     * by its class name so that cells get the scope the library's grids give them.
     */
    @JvmField
    val instance: LazyGridItemScope = Class.forName("androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl")
        .getField("INSTANCE").get(null) as LazyGridItemScope
}
