/*
 * Builds the chat list screen from ChatListViewModel state and a Stream ChannelListViewModel.
 * ChatListScreen starts init, then shows the list when the state is LoadedState or a toast when it
 * is ErrorState. ChatListScreenWithFilters creates the channel view model with a last-updated sort
 * and a filter for messaging channels that include the current user. ChatListContent then draws
 * the header, a sort bar and the list. applySortParam keeps both view models in step by recording
 * the sort choice and swapping the channel filters to match.
 */
package app.chat.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renbevan.apo.presentation.chatlist.ChatListViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.ui.channels.list.ChannelList
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.compose.viewmodel.channels.ChannelViewModelFactory
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.querysort.QuerySortByField
import ui.ChatListEmptyContent
import ui.ChatListHeader
import ui.ChatListItem
import ui.ChatListLoading
import ui.LastUpdateSortBar
import ui.ScreenContainer
import ui.UnreadSortBar

@Composable
fun ChatListScreen(navController: NavController) {
    val chatListViewModel: ChatListViewModel = hiltViewModel()
    val context = LocalContext.current

    // Keyed on Unit, so init runs once when the screen enters composition rather than on each
    // recomposition.
    LaunchedEffect(Unit) {
        chatListViewModel.init()
    }

    ScreenContainer {
        val state by chatListViewModel.chatListState.collectAsState()
        // Binding the state to current lets the when smart-cast it; LoadingState and any other
        // state fall to else and draw nothing inside the container.
        when (val current = state) {
            is LoadedState -> ChatListScreenWithFilters(
                navController = navController,
                modifier = Modifier,
                state = current,
                chatListViewModel = chatListViewModel
            )
            is ErrorState -> LaunchedEffect(current) {
                // Keyed on current, so the toast is shown once for each distinct error value
                // rather than on every recomposition.
                Toast.makeText(context, current.error?.message, Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }
}

@Composable
fun ChatListScreenWithFilters(
    navController: NavController,
    modifier: Modifier,
    state: LoadedState,
    chatListViewModel: ChatListViewModel
) {
    val sort = QuerySortByField.descByName<Channel>("last_updated")
    val currentUserId = ChatClient.instance().getCurrentUser()?.id ?: ""
    val baseFilter = Filters.and(
        Filters.eq("type", "messaging"),
        Filters.`in`("members", listOf(currentUserId))
    )
    // The factory's sort and filter only seed the channel view model; applySortParam replaces the
    // filter each time ChatListContent composes.
    val channelListViewModel: ChannelListViewModel = viewModel(
        factory = ChannelViewModelFactory(ChatClient.instance(), sort, baseFilter)
    )

    LaunchedEffect(Unit) {
        chatListViewModel.search()
    }

    ChatListContent(
        navController = navController,
        modifier = modifier,
        state = state,
        model = chatListViewModel,
        channelListViewModel = channelListViewModel
    )
}

@Composable
fun ChatListContent(
    navController: NavController,
    modifier: Modifier,
    state: LoadedState,
    model: ChatListViewModel,
    channelListViewModel: ChannelListViewModel
) {
    Column(modifier = modifier) {
        ChatListHeader(channelListViewModel, model)
        // Because applySortParam below is called during composition, each recomposition records
        // this sort again and resets the channel filters to match it.
        val currentSort = state.currentSort
        // Apply the current sort
        applySortParam(model, channelListViewModel, currentSort)
        // LAST_UPDATE shows LastUpdateSortBar and any other sort shows UnreadSortBar; both read
        // the count from countState and send a tapped sort through applySortParam.
        if (currentSort == DefaultValues.LAST_UPDATE) {
            LastUpdateSortBar(model.countState.intValue) { sort ->
                applySortParam(model, channelListViewModel, sort)
            }
        } else {
            UnreadSortBar(model.countState.intValue) { sort ->
                applySortParam(model, channelListViewModel, sort)
            }
        }
        // weight(1f) lets the list take the Column's remaining space below the header and sort
        // bar.
        ChannelList(
            modifier = Modifier.fillMaxWidth().weight(1f),
            viewModel = channelListViewModel,
            loadingContent = { ChatListLoading() },
            emptyContent = { ChatListEmptyContent(model, channelListViewModel) },
            emptySearchContent = ChatListComposables.SEARCH_TEXT,
            channelContent = { itemState -> ChatListItem(itemState, channelListViewModel, navController) }
        )
    }
}

/**
 * Both branches keep only messaging channels whose members include the current user; any sort
 * other than LAST_UPDATE also adds has_unread = true, so picking the unread sort narrows the list
 * to channels matching that flag.
 */
fun applySortParam(
    model: ChatListViewModel,
    channelListViewModel: ChannelListViewModel,
    newSortParam: DefaultValues
) {
    model.onSortChanged(newSortParam)
    val filters = if (newSortParam == DefaultValues.LAST_UPDATE) {
        Filters.and(Filters.eq("type", "messaging"), Filters.`in`("members", listOf(ChatClient.instance().getCurrentUser()?.id ?: "")))
    } else {
        Filters.and(Filters.eq("type", "messaging"), Filters.`in`("members", listOf(ChatClient.instance().getCurrentUser()?.id ?: "")), Filters.eq("has_unread", true))
    }
    channelListViewModel.setFilters(filters)
}
