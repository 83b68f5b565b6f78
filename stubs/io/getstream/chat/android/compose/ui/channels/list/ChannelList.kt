/*
 * Draws every channel it holds with no paging, unlike the library's list, which asks its view
 * model for more channels near the end.
 */
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel

/**
 * Stands in for Stream Chat Compose's `ChannelList`: draws the [viewModel]'s channels with
 * [channelContent], or the loading, empty or empty-search slot while there are none to draw.
 */
@Composable
fun ChannelList(
    modifier: Modifier = Modifier,
    viewModel: ChannelListViewModel,
    loadingContent: @Composable () -> Unit,
    emptyContent: @Composable () -> Unit,
    emptySearchContent: @Composable (String) -> Unit,
    channelContent: @Composable (ItemState.ChannelItemState) -> Unit,
) {
    val state = viewModel.channelsState
    val channels = state.channelItems.filterIsInstance<ItemState.ChannelItemState>()
    when {
        state.isLoading && channels.isEmpty() -> loadingContent()
        channels.isEmpty() && state.searchQuery.isNotBlank() -> emptySearchContent(state.searchQuery)
        channels.isEmpty() -> emptyContent()
        else -> LazyColumn(modifier = modifier) {
            items(channels, key = { it.channel.cid }) { channelContent(it) }
        }
    }
}
