package channellist

import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.state.plugin.state.querychannels.QueryChannelsState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * Stands in, under a renamed name, for Stream Chat Compose's collector of the channel list's query
 * state (the SDK is not served): it shows each state's channels in [controller] once they load,
 * and again each time they change.
 */
class ChannelsStateCollector(
    private val controller: ChannelListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        (value as QueryChannelsState).channels.filterNotNull().collect { controller.showChannels(it) }
    }
}
