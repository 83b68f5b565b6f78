/*
 * Takes no event handler factory or the other options that the library's factory also accepts.
 */
package io.getstream.chat.android.compose.viewmodel.channels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySortByField

/**
 * Stands in for Stream Chat Compose's `ChannelViewModelFactory`: builds the [ChannelListViewModel]
 * for [chatClient] with the first sort and filter; it builds nothing else.
 */
class ChannelViewModelFactory(
    private val chatClient: ChatClient,
    private val querySort: QuerySortByField<Channel>,
    private val filters: FilterObject?,
    private val channelLimit: Int = 30,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass == ChannelListViewModel::class.java) {
            "ChannelViewModelFactory can only create instances of ChannelListViewModel"
        }
        return ChannelListViewModel(chatClient, querySort, filters, channelLimit) as T
    }
}
