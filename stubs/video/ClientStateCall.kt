package video

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.state.plugin.state.querychannels.QueryChannelsState
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in, under a renamed name, for Stream Chat state plugin's producer of a query's state (the
 * SDK is not served), merged by kind: kind 2 makes the [QueryChannelsState] of [request] on
 * [client] in [scope]. The client's events reach the state through the client itself, so
 * [chatEventHandlerFactory] adds nothing here.
 */
class ClientStateCall(
    private val client: ChatClient,
    private val scope: CoroutineScope,
    private val request: QueryChannelsRequest,
    @Suppress("UNUSED_PARAMETER") chatEventHandlerFactory: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend () -> QueryChannelsState {
    override suspend fun invoke(): QueryChannelsState = QueryChannelsState(client, scope, request)
}
