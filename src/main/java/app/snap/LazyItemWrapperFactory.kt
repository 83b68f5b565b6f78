/*
 * Wraps each LazyListItemInfo in a new LayoutItemInfo.
 */
package app.snap

import androidx.compose.foundation.lazy.LazyListItemInfo

object LazyItemWrapperFactory {
    fun invoke(item: LazyListItemInfo): LayoutItemInfo {
        return LayoutItemInfo(item)
    }
}
