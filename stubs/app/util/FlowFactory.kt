// Stands in for Stream Chat's state-plugin extensions (watchChannelAsState) under a renamed name.
package app.util

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.channel.state.ChannelState
import io.getstream.chat.android.state.extensions.watchChannelAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The state plugin's channel watch in the static form its callers use. */
object FlowFactory {

    /**
     * Watches channel [cid] ("type:id") loading [messageLimit] messages in [scope]; the flow holds
     * the channel's state (null until it is there). Hands on to the client's watchChannelAsState.
     */
    @JvmStatic
    fun createFlow(
        chatClient: ChatClient,
        cid: String,
        messageLimit: Int,
        scope: CoroutineScope,
    ): StateFlow<ChannelState?> = chatClient.watchChannelAsState(cid, messageLimit, scope)
}
