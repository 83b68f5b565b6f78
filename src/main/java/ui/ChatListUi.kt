package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.call.ui.SearchField
import app.chat.state.ChannelItemState
import app.chat.ui.DefaultValues
import app.search.SearchHandler
import com.renbevan.apo.R
import com.renbevan.apo.presentation.chatlist.ChatListViewModel
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel

/**
 * The white full-screen box the chat list route draws into.
 */
@Composable
fun ScreenContainer(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().background(Color.White)) {
        content()
    }
}

/**
 * The chat list's title and search field; typed text goes through [model] to the channel list,
 * which narrows to channels whose name contains it.
 */
@Composable
fun ChatListHeader(channelListViewModel: ChannelListViewModel, model: ChatListViewModel) {
    val searchHandler = SearchHandler { channelListViewModel.setSearchQuery(it) }
    Column(Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.chat_list_title),
            modifier = Modifier.padding(16.dp),
            fontWeight = FontWeight.Bold,
        )
        SearchField(
            query = model.searchQuery.value,
            onValueChange = { model.onSearchQueryChanged(it, searchHandler) },
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            onFocus = {},
        )
    }
}

/**
 * The sort bar while channels are sorted by last update; [onSort] gets the sort picked.
 */
@Composable
fun LastUpdateSortBar(unreadCount: Int, onSort: (DefaultValues) -> Unit) =
    SortBar(DefaultValues.LAST_UPDATE, unreadCount, onSort)

/**
 * The sort bar while only unread channels are shown; [onSort] gets the sort picked.
 */
@Composable
fun UnreadSortBar(unreadCount: Int, onSort: (DefaultValues) -> Unit) =
    SortBar(DefaultValues.UNREAD, unreadCount, onSort)

/** Two chips, last update and unread (with the unread count), the [selected] one marked. */
@Composable
private fun SortBar(selected: DefaultValues, unreadCount: Int, onSort: (DefaultValues) -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        FilterChip(
            selected = selected == DefaultValues.LAST_UPDATE,
            onClick = { onSort(DefaultValues.LAST_UPDATE) },
            label = { Text(stringResource(R.string.chat_list_sort_last_update)) },
        )
        FilterChip(
            selected = selected == DefaultValues.UNREAD,
            onClick = { onSort(DefaultValues.UNREAD) },
            label = { Text(stringResource(R.string.chat_list_sort_unread, unreadCount)) },
        )
    }
}

/**
 * One channel row: its name and last message; a tap opens the channel's chat room.
 */
@Composable
fun ChatListItem(
    itemState: ChannelItemState,
    channelListViewModel: ChannelListViewModel,
    navController: NavController,
) {
    val channel = itemState.channel
    Column(
        Modifier
            .fillMaxWidth()
            .clickable { navController.navigate("chat_room/${channel.cid}") }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = channel.name.ifEmpty { channel.id },
                modifier = Modifier.weight(1f),
                fontWeight = if (channel.unreadCount > 0) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (channel.unreadCount > 0) {
                Text(text = channel.unreadCount.toString(), fontWeight = FontWeight.Bold)
            }
        }
        channel.messages.lastOrNull()?.let {
            Text(text = it.text, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
    HorizontalDivider()
}

/** Shown while the channel list loads. */
@Composable
fun ChatListLoading() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** Shown when the user has no channels under the current sort. */
@Composable
fun ChatListEmptyContent(model: ChatListViewModel, channelListViewModel: ChannelListViewModel) {
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.chat_list_empty), textAlign = TextAlign.Center)
    }
}

/** Shown when no channel name contains the search text [query]. */
@Composable
fun EmptySearchResult(query: String) {
    Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.chat_list_search_empty, query), textAlign = TextAlign.Center)
    }
}

/** The magnifier at the start of the search field. */
@Composable
fun RowScope.SearchInputIcon() {
    Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.chat_search_icon_description))
}
