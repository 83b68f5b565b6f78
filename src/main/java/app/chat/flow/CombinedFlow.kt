/*
 * Merges thirteen input flows into one flow of ChannelListState. collect hands the flows to
 * combine. Each time any of them emits, listState casts the latest values by position into the
 * state and builds one row per message through itemOf. Slot order is the contract with the caller:
 * 0 messages, 1 typing, 2 user, 3 selected message, 4 actions, 5 reactions message, 6 unread
 * count, 7 loading more, 8 thread parent, 9 members, 10 connection, 11 reads, 12 loading.
 */
package app.chat.flow

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The message list's state as one flow: it combines the thirteen channel and list flows that
 * [ChannelStateCollector] hands over, in that order, and makes a [ChannelListState] of each set of
 * their latest values, with [channel] as the list opened it. [kind] names the transform; the
 * list's state (0) is the only one. [viewModel] is the list the state is made for.
 */
class CombinedFlow(
    private val flows: Array<Flow<*>>,
    private val viewModel: ChatViewModel,
    private val channel: Channel,
    private val kind: Int,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // combine waits until every flow has emitted once, then emits again on each change, so no
        // state appears before all thirteen have a value; a flow whose values don't match its
        // slot's type fails in listState.
        combine(flows.map { it as Flow<Any?> }) { values -> listState(values) }.collect(collector)
    }

    /** The list's state from the flows' latest [values]. */
    @Suppress("UNCHECKED_CAST")
    private fun listState(values: Array<Any?>): ChannelListState {
        val messages = values[0] as List<Message>
        val user = values[2] as User?
        val members = values[9] as List<Member>
        val reads = values[11] as List<ChannelUserRead>
        // Only messages, members and read are replaced in the channel's copy, and items use the
        // same messages list, so rows and channel.messages keep one order.
        return ChannelListState(
            channel = channel.copy(messages = messages, members = members, read = reads),
            items = messages.indices.map { itemOf(messages, it, user, reads) },
            isTyping = values[1] as Boolean,
            user = user,
            selectedMessage = values[3] as Message?,
            actions = values[4] as Set<Any>,
            reactionsMessage = values[5] as Message?,
            unreadCount = values[6] as Int,
            loadingMore = values[7] as Boolean,
            threadParent = values[8] as Message?,
            connection = values[10] as ConnectionState,
            isLoading = values[12] as Boolean,
        )
    }

    /**
     * The row of [messages]' message at [index]: whether [user] sent it, where it sits in its
     * sender's run of messages, and the other members' [reads] that reach it.
     */
    private fun itemOf(
        messages: List<Message>,
        index: Int,
        user: User?,
        reads: List<ChannelUserRead>,
    ): MessageItem {
        val message = messages[index]
        val sender = message.user.id
        val afterSame = messages.getOrNull(index - 1)?.user?.id == sender
        val beforeSame = messages.getOrNull(index + 1)?.user?.id == sender
        // Positions follow list order: for senders A, A, A, B the rows are TOP, MIDDLE, BOTTOM,
        // NONE. At either end getOrNull gives null, which never equals the sender.
        val position = when {
            afterSame && beforeSame -> MessagePosition.MIDDLE
            beforeSame -> MessagePosition.TOP
            afterSame -> MessagePosition.BOTTOM
            else -> MessagePosition.NONE
        }
        val createdAt = message.createdAt ?: message.createdLocallyAt
        // A read counts when its reader didn't send the message and its lastRead is not before the
        // creation time, so a read at exactly that instant counts; with no time on the message, no
        // read counts.
        val readBy = reads.filter { read ->
            read.user.id != sender && createdAt != null && !read.lastRead.before(createdAt)
        }
        return MessageItem(
            message = message,
            isMine = user != null && sender == user.id,
            positions = listOf(position),
            readBy = readBy,
        )
    }
}

/**
 * One state of the message list: the [channel] with its messages, members and reads, its
 * messages as rows ([items]), and what the list shows around them: whether someone is typing,
 * the connected [user], the message picked for the overlay, the queued message actions, the
 * message whose reactions are open, the unread count, whether a page loads, the open thread's
 * parent, the socket's [connection] and whether the channel still loads.
 */
data class ChannelListState(
    val channel: Channel,
    val items: List<MessageItem>,
    val isTyping: Boolean,
    val user: User?,
    val selectedMessage: Message?,
    val actions: Set<Any>,
    val reactionsMessage: Message?,
    val unreadCount: Int,
    val loadingMore: Boolean,
    val threadParent: Message?,
    val connection: ConnectionState,
    val isLoading: Boolean,
)
