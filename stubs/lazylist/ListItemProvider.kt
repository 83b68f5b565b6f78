package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.internal.ComposableLambda

/*
 * Stands in for Compose foundation's lazy list item provider and interval content under the
 * renamed names that the decompiled item lambda reads. The library keeps these types internal, so
 * they are rebuilt here over its public IntervalList: a list's items are runs (intervals) that
 * each draw their items with an index local to the run.
 */

/** A lazy list's items for drawing: their [content] and the [itemScope] every item is drawn in. */
class ListItemProvider(val content: ListContent, val itemScope: LazyItemScope)

/** The list's content: its runs of items, found by a global item index. */
class ListContent(val intervals: IntervalList<ListInterval>)

/**
 * One run of items, drawn by [itemContent] as a composable lambda of (item scope, index in the
 * run, Composer, changed mask).
 */
class ListInterval(val itemContent: ComposableLambda)
