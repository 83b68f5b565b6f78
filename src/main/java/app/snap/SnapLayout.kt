/*
 * Reads a LazyListState's visible items to support snapping. It tracks the item at the start edge
 * as derived state and works out how far to scroll so that a given index reaches its snap offset.
 * A visible target uses its real offset, and any other target is extrapolated from the current
 * item.
 */
package app.snap

import androidx.compose.foundation.lazy.LazyListState
import app.common.ComposeUpdater
import app.common.EmptyMarker
import kotlin.math.roundToInt

class SnapLayout(val lazyListState: LazyListState, val snapOffsetForItem: (SnapLayout, LayoutItemInfo) -> Int) {
    /**
     * Start edge in pixels, starting at 0; an item whose offset is at or below it counts as
     * reached.
     */
    internal val startOffsetState = ComposeUpdater.mutableStateOf(0, EmptyMarker.PolicyIdentity)

    /**
     * Picks the last visible item at or before the start edge, e.g. offsets -40, 60 and 160 with a
     * start of 0 give the -40 item; it is null if no item qualifies.
     */
    internal val currentItemInfo = ComposeUpdater.derivedStateOf {
        lazyListState.layoutInfo.visibleItemsInfo
            .asSequence()
            .map { LazyItemWrapperFactory.invoke(it) }
            .lastOrNull { it.lazyListItem.offset <= startOffsetState.value }
    }

    fun canScrollForward(): Boolean {
        val lastItem = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()
        // True if items remain after the last visible one or it ends past the viewport end less
        // the start offset; an empty layout gives false.
        return lastItem != null &&
            (lastItem.index < lazyListState.layoutInfo.totalItemsCount - 1 ||
                lastItem.offset + lastItem.size > lazyListState.layoutInfo.viewportEndOffset - startOffsetState.value)
    }

    fun canScrollBackward(): Boolean {
        val firstItem = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()
        return firstItem != null &&
            (firstItem.index > 0 || firstItem.offset < 0)
    }

    fun distanceToIndex(index: Int): Int {
        val item =
            lazyListState.layoutInfo.visibleItemsInfo
                .asSequence()
                .map { LazyItemWrapperFactory.invoke(it) }
                .firstOrNull { it.index() == index }

        return if (item != null) {
            item.lazyListItem.offset - snapOffsetForItem(this, item)
        } else {
            val centerItem = getCenterItem() ?: return 0

            val firstItemOffset = centerItem.lazyListItem.offset

            // For example, with the current item at index 2 and offset -10, a target of 5 and an
            // average of 100 px, this gives -10 + 300 less the snap offset.
            val distanceToIndex = (index - centerItem.index()) * calculateAverageItemSize()

            firstItemOffset + distanceToIndex.roundToInt() - snapOffsetForItem(this, centerItem)
        }
    }

    private fun calculateAverageItemSize(): Float {
        if (lazyListState.layoutInfo.visibleItemsInfo.isEmpty()) return -1f

        val visibleItems = lazyListState.layoutInfo.visibleItemsInfo

        val firstItem = visibleItems.minByOrNull { it.offset } ?: return -1f
        val lastItem = visibleItems.maxByOrNull { it.offset + it.size } ?: return -1f

        val minOffset = minOf(firstItem.offset, lastItem.offset)
        val maxOffset = maxOf(firstItem.offset + firstItem.size, lastItem.offset + lastItem.size)

        val visibleItemsCount = maxOffset - minOffset
        if (visibleItemsCount == 0) return -1f

        val visibleItemsSpacing =
            if (lazyListState.layoutInfo.visibleItemsInfo.size >= 2) {
                with(lazyListState) {
                    layoutInfo.visibleItemsInfo[1].offset -
                        (layoutInfo.visibleItemsInfo[0].offset + layoutInfo.visibleItemsInfo[0].size)
                }
            } else {
                0
            }

        // Average stride, e.g. three 100 px items with 10 px gaps span 320, so (320 + 10) / 3 =
        // 110.
        return (visibleItemsCount + visibleItemsSpacing).toFloat() / visibleItems.size
    }

    internal fun getCenterItem(): LayoutItemInfo? = currentItemInfo.value
}
