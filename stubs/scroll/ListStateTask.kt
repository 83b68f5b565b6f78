package scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

/**
 * Stands in for the media gallery's thumbnail scroll job under the renamed name a gallery action
 * launches: it scrolls the row of thumbnails ([listState]) to the page the pager ([pagerState])
 * shows, so the current attachment's thumbnail is in view.
 */
class ListStateTask(
    private val pagerState: PagerState,
    private val listState: LazyListState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        listState.animateScrollToItem(pagerState.currentPage)
    }
}
