/*
 * Loads no older messages and reports no typing users. The library's view model pages back through
 * history and reads typing events from the channel's state.
 */
package io.getstream.chat.android.compose.viewmodel.messages

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.messages.MessageMode
import app.ui.messages.MessageModeDefault
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState
import io.getstream.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import io.getstream.chat.android.state.extensions.watchChannelAsState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stands in for Stream Chat Compose's `MessageListViewModel`: loads the channel held in
 * [channelHolder] from [chatClient] and publishes it ([channel]) with its messages as list items
 * ([listState]), following the channel's messages as the client's watched state of it changes.
 */
class MessageListViewModel(
    private val chatClient: ChatClient,
    private val channelHolder: MutableStateFlow<Channel>,
) : ViewModel() {

    /** The channel as last loaded; only its type and id before the first load. */
    var channel by mutableStateOf(channelHolder.value)
        private set

    private val currentUser = MutableStateFlow(chatClient.getCurrentUser())

    /** The connected user, whose messages are the own ones; read again on each channel update. */
    val user: StateFlow<User?> = currentUser

    /** The channel as last loaded, for the header's checks (whether it is frozen). */
    fun currentChannel(): Channel = channel

    /** What the list shows: the channel's own messages; no thread is opened from this list. */
    val headerMode: State<MessageMode> = mutableStateOf(MessageModeDefault)

    /** The members typing in the channel; the chat service stand-in sends no typing events, so none. */
    val typingUsers: State<List<Member>> = mutableStateOf(emptyList())

    /** The channel's messages, oldest first; loading until the first query returns. */
    var listState by mutableStateOf(MessageListState())
        private set

    /** The message whose actions menu is open (a long press on it); null while none is. */
    var selectedMessage by mutableStateOf<Message?>(null)
        private set

    /** The message whose reactions menu is open; null while none is. */
    var selectedReactionsMessage by mutableStateOf<Message?>(null)
        private set

    /** The message whose thread was opened last; null while none was. */
    var threadParent by mutableStateOf<Message?>(null)
        private set

    /** Closes the actions and reactions menus of a selected message. */
    fun dismissAllMessageActions() {
        selectedMessage = null
        selectedReactionsMessage = null
    }

    /** Opens the actions menu of [message] (null closes it). */
    fun selectMessage(message: Message?) {
        selectedMessage = message
    }

    /** Opens the reactions menu of [message] (null closes it). */
    fun selectReactions(message: Message?) {
        selectedReactionsMessage = message
    }

    /** Opens the thread of replies to [message]. */
    fun openMessageThread(message: Message) {
        threadParent = message
    }

    /**
     * A giphy preview's send, shuffle or cancel. The chat service stand-in has no giphy command,
     * so no message in the list offers these actions and there is nothing to do.
     */
    fun performGiphyAction(action: Any?) {
    }

    /**
     * Brings the message [messageId] into view: the list anchors on it. [parentMessageId] names
     * the thread it is in; this list shows the channel's own messages, so it is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun scrollToMessage(messageId: String, parentMessageId: String?) {
        // Only records the anchor; the library's view model loads the messages around it when that
        // message isn't loaded yet.
        listState = listState.copy(anchorMessageId = messageId)
    }

    /** The channel's messages as list items, as they stand now ([listState]). */
    fun currentMessageListState(): MessageListState = listState

    init {
        viewModelScope.launch {
            val cid = channelHolder.value.cid
            val result = withContext(Dispatchers.IO) {
                chatClient.queryChannels(QueryChannelsRequest(filter = Filters.eq("cid", cid), limit = 1)).execute()
            }
            // A channel the client doesn't hold leaves an empty, settled list.
            (result as? Result.Success)?.value?.firstOrNull()?.let { channelHolder.value = it }
            listState = listState.copy(isLoading = false)
            // The client's watched state of the channel carries each message sent or received
            // from now on.
            launch {
                chatClient.watchChannelAsState(cid, 0, this).value?.messages?.collect { messages ->
                    channelHolder.value = channelHolder.value.copy(messages = messages, lastMessageAt = messages.lastOrNull()?.createdAt)
                }
            }
            channelHolder.collect { loaded ->
                currentUser.value = chatClient.getCurrentUser()
                channel = loaded
                listState = listState.copy(messageItems = loaded.messages.map { MessageItemState(it) })
            }
        }
    }
}
