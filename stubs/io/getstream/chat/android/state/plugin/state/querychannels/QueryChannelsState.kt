package io.getstream.chat.android.state.plugin.state.querychannels

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.models.Channel
import io.getstream.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Stands in for Stream Chat's state plugin QueryChannelsState (the SDK is not served): the
 * channels that [request] selects, loaded from [client] in [scope] as soon as the state is made,
 * and again on each change to the client's channels (a new channel, a message, a read), so they
 * keep the request's order and their unread counts. [channels] is null until they have loaded; a
 * failed query leaves an empty list.
 */
class QueryChannelsState(
    private val client: ChatClient,
    scope: CoroutineScope,
    val request: QueryChannelsRequest,
) {
    private val loaded = MutableStateFlow<List<Channel>?>(null)

    /** The channels of the query; null while they load. */
    val channels: StateFlow<List<Channel>?> = loaded

    init {
        scope.launch {
            client.channelChanges.collect {
                // Each change reruns the whole query here, while the SDK's state applies each
                // event to the list it has already loaded.
                loaded.value = (client.queryChannels(request).await() as? Result.Success)?.value.orEmpty()
            }
        }
    }
}
