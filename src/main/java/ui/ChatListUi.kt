/*
 * Composes the chat list route's pieces. These are a white container, a header that forwards
 * search text to the channel list view model, sort tab rows, channel rows that navigate on tap,
 * and the loading, empty and no-result states. Every tab row shares sortActions, which turns a tab
 * selection into a DefaultValues sort and hands it to a callback. The empty state's callback
 * applies that sort to both view models through applySortParam.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import app.call.actions.ChatListActions
import app.call.ui2.ChannelItem
import app.call.ui2.DividerLine
import app.call.ui2.EmptyChannelsMessage
import app.call.ui2.EmptySearchMessage
import app.call.ui2.ErrorStateView
import app.call.ui2.NoResultsMessage
import app.call.ui2.SearchBar
import app.call.ui2.SearchLeadingIcon
import app.chat.state.ChannelItemState
import app.chat.ui.ChatListComposables
import app.chat.ui.DefaultValues
import app.chat.ui.applySortParam
import app.search.SearchHandler
import com.renbevan.apo.presentation.chatlist.ChatListViewModel
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import theme.AppColors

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
 * The chat list's toolbar title ([ChatListComposables.BASE_TOOLBAR], white on the app's primary
 * colour) over the first commit's [SearchBar]; typed text goes through [model] to the channel
 * list, which narrows to channels whose name contains it.
 */
@Composable
fun ChatListHeader(channelListViewModel: ChannelListViewModel, model: ChatListViewModel) {
    Column(Modifier.fillMaxWidth()) {
        // The toolbar row is painted AppColors.primary, which is the accent colour.
        Row(Modifier.fillMaxWidth().background(AppColors.primary)) {
            // BASE_TOOLBAR is a composable held as a value and is called with this row's RowScope
            // as its argument.
            ChatListComposables.BASE_TOOLBAR(this)
        }
        // Every change to the search text goes to setSearchQuery. model is passed on to SearchBar
        // as well.
        SearchBar(SearchHandler { channelListViewModel.setSearchQuery(it) }, model)
    }
}

/**
 * The tab row while channels are sorted by last update: [EmptySearchMessage], whose unread tab
 * carries [unreadCount] and hands the unread sort to [onSort].
 */
@Composable
fun LastUpdateSortBar(unreadCount: Int, onSort: (DefaultValues) -> Unit) =
    EmptySearchMessage(unreadCount, sortActions(onSort))

/**
 * The tab row while only unread channels are shown: [EmptyChannelsMessage], whose first tab hands
 * the last-update sort to [onSort].
 */
@Composable
fun UnreadSortBar(unreadCount: Int, onSort: (DefaultValues) -> Unit) =
    EmptyChannelsMessage(unreadCount, sortActions(onSort))

/** The tab rows' actions as sorts: the first tab is last update, the second unread. */
private fun sortActions(onSort: (DefaultValues) -> Unit) = object : ChatListActions {
    // The first tab always maps to LAST_UPDATE and the second to UNREAD, in every tab row built
    // from these actions.
    override fun onFirstTabSelected() = onSort(DefaultValues.LAST_UPDATE)
    override fun onSecondTabSelected() = onSort(DefaultValues.UNREAD)
}

/**
 * One channel row, [ChannelItem] as the connected user sees it; a tap opens the channel's chat
 * room. Without a connected user nothing is drawn.
 */
@Composable
fun ChatListItem(
    itemState: ChannelItemState,
    channelListViewModel: ChannelListViewModel,
    navController: NavController,
) {
    // Without a connected user, getCurrentUser() gives null and the function returns before
    // drawing, so no row appears.
    val currentUser = channelListViewModel.client.getCurrentUser() ?: return
    // The route comes from the tapped item's cid. For example, cid "messaging:abc" navigates to
    // "chat_room/messaging:abc".
    ChannelItem(itemState, currentUser) { navController.navigate("chat_room/${it.channel.cid}") }
}

/** Shown while the channel list loads: [DividerLine], a column of shimmering placeholder rows. */
@Composable
fun ChatListLoading() = DividerLine()

/**
 * Shown when the user has no channels under the current sort: [ErrorStateView], whose tab
 * buttons switch the sort of both view models.
 */
@Composable
fun ChatListEmptyContent(model: ChatListViewModel, channelListViewModel: ChannelListViewModel) {
    // The lambda receives the sort chosen by the tapped tab and applies it to both view models in
    // one call, so the two stay on the same sort.
    ErrorStateView(sortActions { applySortParam(model, channelListViewModel, it) })
}

/** Shown when no channel name contains the search text [query]: [NoResultsMessage]. */
@Composable
fun EmptySearchResult(query: String) = NoResultsMessage(query)

/** The magnifier at the start of the search field: [SearchLeadingIcon]. */
@Composable
fun RowScope.SearchInputIcon() = SearchLeadingIcon()
