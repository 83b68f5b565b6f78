package io.getstream.chat.android.state.extensions

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.state.GlobalState
import io.getstream.chat.android.client.channel.state.ChannelState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Stands in for the state plugin's extensions on Stream Chat's client (the SDK is not served):
 * [globalState] and [watchChannelAsState], one state per client and per channel.
 */
private val globalStates = WeakHashMap<ChatClient, GlobalState>()
private val channelStates = WeakHashMap<ChatClient, ConcurrentHashMap<String, ChannelState>>()

/** The connected user's state across channels. */
val ChatClient.globalState: GlobalState
    get() = synchronized(globalStates) { globalStates.getOrPut(this) { GlobalState() } }

/**
 * The state of the channel [cid] ("type:id"); the same channel gives the same state. The state is
 * there at once, as this client keeps no other copy of the channel to load.
 */
@Suppress("UNUSED_PARAMETER")
fun ChatClient.watchChannelAsState(
    cid: String,
    messageLimit: Int,
    coroutineScope: CoroutineScope
): StateFlow<ChannelState?> {
    val states = synchronized(channelStates) { channelStates.getOrPut(this) { ConcurrentHashMap() } }
    // The flow already holds the state, and messageLimit and coroutineScope go unused, while the
    // SDK's version sends a watch request in that scope and its flow is null until that loads.
    return MutableStateFlow(states.getOrPut(cid) { ChannelState(cid) })
}

/**
 * Hands the channel [channel] as it now stands, with the connected user's [unread] count, to its
 * watched state, and [totalUnread] to the global state.
 */
internal fun ChatClient.publishChannel(channel: io.getstream.chat.android.models.Channel, unread: Int, totalUnread: Int) {
    val states = synchronized(channelStates) { channelStates.getOrPut(this) { ConcurrentHashMap() } }
    states.getOrPut(channel.cid) { ChannelState(channel.cid) }.apply {
        setMessages(channel.messages)
        setMembersAndReads(channel.members, channel.read)
        setUnreadCount(unread)
    }
    globalState.setTotalUnreadCount(totalUnread)
}
