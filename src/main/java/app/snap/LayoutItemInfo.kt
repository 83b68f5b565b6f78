/*
 * Wraps a lazy-list item so snapping code can read its index.
 */
package app.snap

import androidx.compose.foundation.lazy.LazyListItemInfo

class LayoutItemInfo(val lazyListItem: LazyListItemInfo) {
    fun index(): Int {
        return lazyListItem.index
    }

    override fun toString(): String {
        return "SnapperLayoutItemInfo(index=${index()}, offset=${lazyListItem.offset}, size=${lazyListItem.size})"
    }
}
