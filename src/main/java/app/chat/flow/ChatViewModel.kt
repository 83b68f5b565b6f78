/*
 * Keeps one channel's message list as a single ChatUiState inside uiState and derives the other
 * list flows from it by map. Each load reads the state after its query's await, copies it with the
 * changed fields and writes it back. loadState replaces the messages with the channel's,
 * processMessage appends a newer page to them, and lookupMessage and loadThread read them. The
 * overlay flows (selectionState, reactionsState, activeActions) and threadState are set directly
 * and never pass through uiState.
 */
package app.chat.flow

import androidx.lifecycle.ViewModel
import app.chat.ui.ChatUiState
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Vote
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import logging.LogConfig
import logging.TaggedLogger
import threads.ActiveThread

/**
 * One chat's message list: it loads the channel [cid] from [chatClient] and publishes it with its
 * messages, the connected user and the unread count as a [ChatUiState] in [uiState], opens a
 * message's thread ([threadState], its parent in [threadParent]), and hands the list's poll votes
 * and reads on to the client through [chatApi]. It also keeps what the message overlay shows: the
 * picked message ([selectionState]), the queued message actions ([activeActions]) and the open
 * reactions ([reactionsState]).
 */
class ChatViewModel(
    val chatClient: ChatClient,
    val cid: String,
) : ViewModel() {

    /** The list's state; the updaters copy it with one field changed and write it back. */
    @JvmField
    val uiState: MutableStateFlow<Any?> = MutableStateFlow(ChatUiState())

    /** The client calls the list makes: poll votes and channel reads. */
    val chatApi = ChatApi(chatClient)

    /** The thread the list has open: an [ActiveThread], or null while none is. */
    val threadState = MutableStateFlow<Any?>(null)

    /** The parent message of the focused thread message; null when it could not be fetched. */
    val threadParent = MutableStateFlow<Message?>(null)

    /** The chat client, under the name that the message actions call it by. */
    val client: ChatClient get() = chatClient

    /** The connected user, as the list last loaded it. */
    val userState: Flow<User?> = uiState.map { (it as ChatUiState).user }

    /** The message picked for the action overlay; null while the overlay is closed. */
    val selectionState = MutableStateFlow<Message?>(null)

    /** The message actions queued on the list (a delete or a flag of a message). */
    val activeActions = MutableStateFlow<Set<Any>>(emptySet())

    /** [activeActions], under the name that the list's combine reads. */
    val actionsState: StateFlow<Set<Any>> get() = activeActions

    /** The message whose reactions are open; null while none are. */
    val reactionsState = MutableStateFlow<Message?>(null)

    /** The connected user's unread count in the channel. */
    val unreadState: Flow<Int> = uiState.map { (it as ChatUiState).unreadCount }

    /** Whether an older or a newer page of messages is loading. */
    val paginationState: Flow<Boolean> =
        uiState.map { (it as ChatUiState).let { s -> s.loadingOlder || s.loadingNewer } }

    /** Whether the chat socket is up: connected while the client has a connected user. */
    val connectionState: Flow<ConnectionState> =
        uiState.map {
            // The mapped value is ignored: the client's current user is read each time uiState
            // emits, so a login change on its own emits nothing here.
            if (chatClient.getCurrentUser() != null) ConnectionState.Connected else ConnectionState.Offline
        }

    /** The open thread's messages, its parent first; empty while no thread is open. */
    val threadMessages: Flow<List<Message>> =
        threadState.map { thread ->
            (thread as? ActiveThread)?.let { listOf(it.parentMessage) + it.replies }.orEmpty()
        }

    /** The channel's loaded messages. */
    val channelMessages: Flow<List<Message>> = uiState.map { (it as ChatUiState).messages.orEmpty() }

    /** Closes the message overlay: no message stays picked and no reactions stay open. */
    fun dismissOverlay() {
        // The two flows are separate, so a collector of both may briefly see one cleared and the
        // other not.
        selectionState.value = null
        reactionsState.value = null
    }

    /**
     * Every failure that ChatCallback and ApiCallback log goes out under this tag.
     */
    private val logger = TaggedLogger("Chat:MessageList", LogConfig.logger, LogConfig.validator)

    /** The list's logger. */
    fun logger(): TaggedLogger = logger

    /**
     * Opens the thread of the message [messageId]: the message and the loaded replies to it. A
     * message the client doesn't hold leaves the thread as it was.
     */
    suspend fun loadThread(messageId: String) {
        val parent = (chatClient.getMessage(messageId).await() as? Result.Success)?.value ?: return
        // Replies come only from the messages already loaded, in list order; replies that are not
        // loaded are absent until a later load brings them in.
        val replies = (uiState.value as ChatUiState).messages.orEmpty().filter { it.parentId == messageId }
        threadState.value = ActiveThread(parent, replies)
    }

    /**
     * Loads the channel [channelId] (this list's own when null) and publishes it: its messages,
     * the connected user and its unread count, with the first load over. A channel the client
     * doesn't hold leaves the list empty with the failure as its error.
     */
    suspend fun loadState(channelId: String?) {
        // Filtering on the cid with limit 1 yields at most one channel; a null channelId falls
        // back to this list's cid.
        val request = QueryChannelsRequest(filter = Filters.eq("cid", channelId ?: cid), limit = 1)
        val result = chatClient.queryChannels(request).await()
        // The state is read after the await, so fields changed while the query ran survive the
        // copy.
        val state = uiState.value as ChatUiState
        // Both misses keep the previous messages and only set isLoading to false and the error; a
        // Failure's message becomes an IllegalStateException.
        uiState.value = when (result) {
            is Result.Success -> result.value.firstOrNull()?.let { channel ->
                state.copy(
                    channel = channel,
                    messages = channel.messages,
                    user = chatClient.getCurrentUser(),
                    unreadCount = channel.unreadCount,
                    isLoading = false,
                    error = null,
                )
            } ?: state.copy(isLoading = false, error = IllegalStateException("Channel ${channelId ?: cid} not found"))
            is Result.Failure -> state.copy(isLoading = false, error = IllegalStateException(result.value.message))
        }
    }

    /**
     * The loaded message with [message]'s id, loading the channel first when the list doesn't
     * hold it yet; null when the channel has no such message.
     */
    suspend fun lookupMessage(message: Message?): Message? {
        val id = message?.id ?: return null
        (uiState.value as ChatUiState).messages?.firstOrNull { it.id == id }?.let { return it }
        // Only a miss triggers a reload of this list's own channel. The reload replaces the held
        // messages with the channel's, so a page that processMessage appended is dropped unless
        // the channel returns it.
        loadState(null)
        return (uiState.value as ChatUiState).messages?.firstOrNull { it.id == id }
    }

    /**
     * Loads the page of messages newer than [message]: at most [limit] of the channel's messages
     * that follow it join the list after the ones it holds, with loadingNewer set while the load
     * runs. A base message that the channel doesn't hold, or a failed load, leaves the list's
     * messages as they were.
     */
    suspend fun processMessage(message: Message?, limit: Int) {
        // A null base returns before loadingNewer is set, so paginationState doesn't change.
        val baseId = message?.id ?: return
        // Set before the query, so paginationState reports true while the query runs.
        uiState.value = (uiState.value as ChatUiState).copy(loadingNewer = true)
        val request = QueryChannelsRequest(filter = Filters.eq("cid", cid), limit = 1)
        // A failed query gives an empty list, which lands in the base < 0 branch.
        val channelMessages = (chatClient.queryChannels(request).await() as? Result.Success)
            ?.value?.firstOrNull()?.messages.orEmpty()
        val state = uiState.value as ChatUiState
        val base = channelMessages.indexOfFirst { it.id == baseId }
        if (base < 0) {
            uiState.value = state.copy(loadingNewer = false)
            return
        }
        val held = state.messages.orEmpty()
        // Example: the channel holds m1 to m5, the base m2 is at index 1, and limit is 2. drop(2)
        // gives m3 to m5 and take(2) gives m3, m4; with m3 already held, only m4 is appended. A
        // limit of 0 adds nothing, and a negative limit makes take throw IllegalArgumentException.
        val newer = channelMessages.drop(base + 1).take(limit).filter { page -> held.none { it.id == page.id } }
        uiState.value = state.copy(messages = held + newer, loadingNewer = false)
    }

    /** The client calls of the list, grouped as its poll and read parts. */
    class ChatApi(client: ChatClient) {
        /** Votes on the polls shown in the list. */
        val pollApi = PollApi(client)

        /** Marks channels read. */
        val readState = ReadState(client)
    }

    /** Votes on polls through the client. */
    class PollApi(private val client: ChatClient) {
        /** Casts the connected user's vote for [optionId] on the poll [pollId]. */
        fun castVote(pollId: String, optionId: String): Call<Vote> = client.castPollVote(pollId, optionId)
    }

    /** Marks channels read through the client. */
    class ReadState(private val client: ChatClient) {
        /** Marks the channel [channelType]:[channelId] read up to its last message. */
        suspend fun markRead(channelType: String, channelId: String) {
            // The call's Result is awaited but not inspected, so the function returns normally
            // either way.
            client.markRead(channelType, channelId).await()
        }
    }
}

/** Makes [value] the flow's current value, for the list's collectors to take up. */
fun <T> MutableStateFlow<T>.publish(value: T) {
    // StateFlow skips a value equal to the current one, so publishing an equal value notifies no
    // collector.
    this.value = value
}
