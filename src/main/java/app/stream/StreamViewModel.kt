/*
 * Keeps the page list and the shown index in state flows that the pager collects, plus Compose
 * state for a drag. Until setPages runs the list is empty and skip does nothing. skip clamps the
 * index and emits the page it lands on, while swapPages only reorders the pages and leaves the
 * index as it is.
 */
package app.stream

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The pages of a swipeable pager and the one shown: [skip] moves one page either way, [swapPages]
 * exchanges two pages' places, and [offset] with [animatingItem] carry the drag that springs back.
 */
class StreamViewModel : ViewModel() {
    private val _pages = MutableStateFlow<List<Page>>(emptyList())
    private val _current = MutableStateFlow(0)

    /** The pages in their order. */
    val pages: StateFlow<List<Page>> = _pages

    /** The index of the page shown. */
    val current: StateFlow<Int> = _current

    /** The drag offset of the page being moved. */
    val offset = Animatable(Offset.Zero, Offset.VectorConverter)

    /** The page being dragged, or null when none is. */
    val animatingItem: MutableState<Page?> = mutableStateOf(null)

    /** The pager's events, collected while the pager is shown. */
    val events = MutableSharedFlow<Page>(extraBufferCapacity = 16)

    /** Sets the pages and shows the first. */
    fun setPages(pages: List<Page>) {
        _pages.value = pages
        _current.value = 0
    }

    /** Shows the page before or after the current one, staying within the pages. */
    fun skip(direction: SkipDirection) {
        val last = _pages.value.lastIndex
        // An empty list has lastIndex -1, and coerceIn(0, -1) would throw, so this return is
        // needed.
        if (last < 0) return
        val step = if (direction == SkipDirection.BACKWARD) -1 else 1
        // With 3 pages at index 2, FORWARD gives 3, which is clamped to 2, so the last page is
        // emitted again.
        _current.value = (_current.value + step).coerceIn(0, last)
        // tryEmit never suspends: with no collectors the page is dropped, and with 16 already
        // pending it fails and is dropped.
        events.tryEmit(_pages.value[_current.value])
    }

    /** Exchanges the places of [first] and [second]; pages not in the list leave it unchanged. */
    fun swapPages(first: Page, second: Page) {
        val list = _pages.value.toMutableList()
        // indexOf finds the first equal page; Page is a data class, so pages with the same id
        // count as equal.
        val i = list.indexOf(first)
        val j = list.indexOf(second)
        if (i < 0 || j < 0) return
        list[i] = second
        list[j] = first
        _pages.value = list
    }
}
