/*
 * Shows the channels of a single query with no paging. The library's view model fetches further
 * pages through loadMore as the list nears its end.
 */
package io.getstream.chat.android.compose.viewmodel.channels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import Ai.MultiCallSuspendLambda
import channels.ChannelQuery
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.state.channels.list.ChannelsState
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.querysort.QuerySortByField
import io.getstream.chat.android.state.plugin.state.querychannels.QueryChannelsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.LogConfig
import logging.TaggedLogger

/**
 * Stands in for Stream Chat Compose's `ChannelListViewModel` (io.getstream.chat.android.compose.viewmodel.channels):
 * queries [chatClient] for the channels that match the current filter, sort and search text, and
 * publishes them as [channelsState], following the client's changes to them (new messages, reads,
 * new channels) as the library's list follows its query's state. Each change of filter, sort or
 * search runs the query again; a newer query ends an older one.
 */
class ChannelListViewModel(
    private val chatClient: ChatClient,
    initialSort: QuerySortByField<Channel>,
    initialFilters: FilterObject?,
    val channelLimit: Int = 30,
) : ViewModel() {

    private var querySort = initialSort

    private var filters = initialFilters

    private var queryJob: Job? = null

    /** The rows to show; starts loading. */
    var channelsState by mutableStateOf(ChannelsState())
        private set

    /** How many of each channel's latest messages the list's query asks for. */
    val messageLimit: Int = 1

    /** How many of each channel's members the list's query asks for. */
    val memberLimit: Int = 30

    /** The client the list queries. */
    val client: ChatClient get() = chatClient

    /** Builds the handler of the client's events for the list's query; the list takes none. */
    val chatEventHandlerFactory: Any? = null

    /** The scope the list's current query and its state run in; a newer query ends it. */
    var coroutineScope: CoroutineScope = viewModelScope
        private set

    /** The state of the list's last query through the state plugin; null until it is ready. */
    var queryChannelsState: StateFlow<QueryChannelsState?> = MutableStateFlow(null)

    private val logger = TaggedLogger("Chat:ChannelListVM", LogConfig.logger, LogConfig.validator)

    /** Where the list's queries are logged. */
    fun logger(): TaggedLogger = logger

    /** Shows [channels] as the list's rows, settled. */
    fun showChannels(channels: List<Channel>) {
        channelsState = channelsState.copy(
            isLoading = false,
            channelItems = channels.map { ItemState.ChannelItemState(it) },
        )
    }

    init {
        queryChannels()
    }

    /** Replaces the filter and queries again. */
    fun setFilters(newFilters: FilterObject) {
        if (newFilters == filters) return
        filters = newFilters
        queryChannels()
    }

    /** Replaces the sort and queries again. */
    fun setQuerySort(newQuerySort: QuerySortByField<Channel>) {
        querySort = newQuerySort
        queryChannels()
    }

    /** Narrows the list to channels whose name contains [query]; a blank query shows all. */
    fun setSearchQuery(query: String) {
        if (query == channelsState.searchQuery) return
        channelsState = channelsState.copy(searchQuery = query)
        queryChannels()
    }

    /** Runs the query again with the current filter, sort and search. */
    fun refresh() = queryChannels()

    private fun queryChannels() {
        val baseFilter = filters ?: return
        val query = channelsState.searchQuery
        val filter = if (query.isBlank()) baseFilter else Filters.and(baseFilter, Filters.autocomplete("name", query))
        queryJob?.cancel()
        channelsState = channelsState.copy(isLoading = true)
        // The library's observeQueryChannels (MultiCallSuspendLambda kind 9) shows the query's
        // channels each time its state changes; a failed query shows an empty, settled list.
        queryJob = viewModelScope.launch {
            coroutineScope = this
            MultiCallSuspendLambda(ChannelQuery(filter, querySort), this@ChannelListViewModel, 9).invoke()
        }
    }
}
