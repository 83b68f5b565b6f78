/*
 * Lays out the channel list: a box holding a lazy column of channel items with dividers between
 * them, a loading row at the end, and a helper slot drawn over the list. Reaching the last item is
 * reported through a launched effect keyed on the list size. The static entry point takes the
 * caller's Composer and slot functions, wraps each slot in a Kotlin lambda, and then calls the
 * composable.
 */
package app.call.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composecall.callComposable
import io.getstream.chat.android.compose.state.channels.list.ChannelsState
import io.getstream.chat.android.compose.state.channels.list.ItemState

/**
 * The channel list's scrolling content in the compiled form (explicit Composer) that its restart
 * lambda (app.chat.avatar.MessageContentInvoker, kind 0) calls it in.
 */
object AvatarPlaceholder {

    /**
     * The channels of [state] in a lazy column padded by [contentPadding]: each item drawn by
     * [itemContent] with [divider] between two items, [loadingMoreContent] after them while the
     * list still loads, and [helperContent] over the list in its box. Reaching the last item runs
     * [onLastItemReached] once for each list length, so the next page is asked for once.
     */
    @Composable
    fun PlaceholderContent(
        state: ChannelsState,
        onLastItemReached: () -> Any?,
        modifier: Modifier,
        contentPadding: PaddingValues,
        helperContent: (BoxScope, Composer, Int) -> Any?,
        loadingMoreContent: (LazyItemScope, Composer, Int) -> Any?,
        itemContent: (LazyItemScope, ItemState, Composer, Int) -> Any?,
        divider: (LazyItemScope, Composer, Int) -> Any?,
    ) {
        val items = state.channelItems
        Box(modifier) {
            LazyColumn(Modifier.fillMaxSize(), contentPadding = contentPadding) {
                // The index decides what follows each item: every item except the last gets a
                // divider, and the last one starts the end-of-list effect.
                itemsIndexed(items) { index, item ->
                    itemContent(this, item, currentComposer, 0)
                    if (index < items.lastIndex) {
                        divider(this, currentComposer, 0)
                    } else {
                        // Because the effect is keyed on the size, recomposing the same last item
                        // does not start it again. With 20 channels it runs when item 19 composes;
                        // once a new page brings the count to 40, it runs again for item 39.
                        LaunchedEffect(items.size) { onLastItemReached() }
                    }
                }
                // The loading row shows only while loading and only when some items already exist,
                // so a list that is empty while loading gets no row.
                if (state.isLoading && items.isNotEmpty()) {
                    item { loadingMoreContent(this, currentComposer, 0) }
                }
            }
            // Drawn after the column inside the box, so the helper lies on top of the list.
            helperContent(this, currentComposer, 0)
        }
    }

    /**
     * [PlaceholderContent] on [composer]. [listState] is the list's own layout state stand-in,
     * which no real lazy column can take, so the column keeps its own scroll position.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun placeholderContent(
        state: ChannelsState,
        listState: d0.y_2,
        onLastItemReached: fh.a_2,
        modifier: Modifier,
        contentPadding: PaddingValues,
        helperContent: fh.q_2,
        loadingMoreContent: E0.d_2,
        itemContent: E0.d_2,
        divider: E0.d_2,
        composer: Composer,
        changed: Int,
    ) {
        // Each slot argument is wrapped in a lambda of the shape the composable takes, passing the
        // scope, the composer and the flags through unchanged.
        callComposable(composer, changed) {
            PlaceholderContent(
                state,
                { onLastItemReached.invoke() },
                modifier,
                contentPadding,
                { scope, c, flags -> helperContent.invoke(scope, c, flags) },
                { scope, c, flags -> loadingMoreContent.invoke(scope, c, flags) },
                { scope, item, c, flags -> itemContent.invoke(scope, item, c, flags) },
                { scope, c, flags -> divider.invoke(scope, c, flags) },
            )
        }
    }
}
