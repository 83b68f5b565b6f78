/*
 * Keeps the chat list screen's state in a flow and in Compose states. init launches a follower of
 * the chat connection, and search keeps an unread channel count in step with the user's unread
 * total. The change handlers record the chosen sort and the typed search text. A sort change only
 * takes effect once the list is loaded.
 */
package com.renbevan.apo.presentation.chatlist

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ui.ChatListState
import app.chat.ui.DefaultValues
import app.chat.ui.InitialLoadContinuation
import app.chat.ui.LoadedState
import app.chat.ui.LoadingState
import app.search.SearchHandler
import app.service2.StreamVideoManager
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.state.extensions.globalState
import io.getstream.result.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the chat list route: whether the chat connection is ready ([chatListState]), the sort
 * the user chose, the search text, and how many of the user's channels have unread messages
 * ([countState]), which the sort bars show.
 */
class ChatListViewModel @Inject constructor(
    val streamInitHelper: StreamVideoManager,
) : ViewModel() {

    /**
     * Starts as LoadingState, so the screen shows loading until the follower reports otherwise.
     */
    val chatListState = MutableStateFlow<ChatListState>(LoadingState)

    /**
     * An int state, so the count is held without boxing.
     */
    val countState = mutableIntStateOf(0)

    val searchQuery = mutableStateOf("")

    /**
     * Follows the chat connection (see [InitialLoadContinuation]): loading while it is set up,
     * loaded once it is (keeping a sort chosen earlier), error when it failed.
     */
    fun init() {
        // Each call launches a new follower in viewModelScope, which is cancelled when the view
        // model is cleared.
        viewModelScope.launch { InitialLoadContinuation(this@ChatListViewModel)(this) }
    }

    /**
     * Counts the user's messaging channels that have unread messages into [countState], and counts
     * again each time the user's unread total changes (a new message, a read), so the sort bars
     * follow the chat while the list is open.
     */
    fun search() {
        viewModelScope.launch {
            val chatClient = streamInitHelper.chatClient
            // collect runs for as long as the scope lives. Each new unread total triggers one full
            // channel query, and the queries run one after another.
            chatClient.globalState.totalUnreadCount.collect {
                // The user id is read again on every emission, so the filter follows whichever
                // user is current at that moment.
                val userId = chatClient.getCurrentUser()?.id ?: ""
                val filter = Filters.and(
                    Filters.eq("type", "messaging"),
                    Filters.`in`("members", listOf(userId)),
                    Filters.eq("has_unread", true),
                )
                // A limit of Int.MAX_VALUE asks for every matching channel in one page, and the
                // count is that page's size.
                val request = QueryChannelsRequest(filter = filter, limit = Int.MAX_VALUE)
                val result = withContext(Dispatchers.IO) { chatClient.queryChannels(request).execute() }
                // A failed query leaves the earlier count on show.
                if (result is Result.Success) {
                    countState.intValue = result.value.size
                }
            }
        }
    }

    /** Records [sort] as the current one; it only applies once the list is loaded. */
    fun onSortChanged(sort: DefaultValues) {
        val current = chatListState.value
        // For example, with the list loaded under sort A, picking B emits LoadedState(B), and
        // picking A again emits nothing. While the list is not loaded, the pick is dropped.
        if (current is LoadedState && current.currentSort != sort) {
            chatListState.value = LoadedState(sort)
        }
    }

    /** Keeps the typed [query] and hands it to [searchHandler] to narrow the channel list. */
    fun onSearchQueryChanged(query: String, searchHandler: SearchHandler) {
        searchQuery.value = query
        searchHandler.onSearch(query)
    }

    /** Follows the chat connection again after it failed: the error view's retry. */
    fun reconnectSdk() = init()

    /**
     * Once the user is logged out: drops the chat and video connection, so the login that follows
     * connects afresh. [context] is the screen's; the connection holds its own.
     */
    fun onLogin(context: Context) = streamInitHelper.logout()
}
