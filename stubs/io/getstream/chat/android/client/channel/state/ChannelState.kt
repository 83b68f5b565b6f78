/*
 * Every flow here changes only when the client calls one of the setters. messagesById is a
 * snapshot taken on each read that never updates afterwards, and loadingState stays false.
 * Stream's ChannelState is kept current by the SDK itself from the service's events and loads.
 */
package io.getstream.chat.android.client.channel.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stands in for Stream Chat's ChannelState (the SDK is not served): the watched state of the
 * channel [cid]: its messages and the connected user's unread count, which the client writes
 * ([setMessages], [setUnreadCount]) whenever the channel changes.
 */
class ChannelState(val cid: String) {
    private val unread = MutableStateFlow(0)

    /** Unread messages of the connected user in this channel. */
    val unreadCount: StateFlow<Int> = unread

    private val messageList = MutableStateFlow<List<io.getstream.chat.android.models.Message>>(emptyList())

    /** The channel's messages, oldest first. */
    val messages: StateFlow<List<io.getstream.chat.android.models.Message>> = messageList

    /** Records the channel's messages as they now stand. */
    fun setMessages(messages: List<io.getstream.chat.android.models.Message>) {
        messageList.value = messages
    }

    /** Records the unread count that the chat service reported for this channel. */
    fun setUnreadCount(count: Int) {
        unread.value = count
    }

    /** The channel's messages keyed by id, as they stand when read. */
    val messagesById: StateFlow<Map<String, io.getstream.chat.android.models.Message>>
        get() = MutableStateFlow(messageList.value.associateBy { it.id })

    /** Whether the connected user is typing in this channel. */
    val typingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The channel's messages, under the name that the message list's combine reads. */
    val messagesState: StateFlow<List<io.getstream.chat.android.models.Message>> get() = messages

    private val memberList = MutableStateFlow<List<io.getstream.chat.android.models.Member>>(emptyList())

    /** The channel's members. */
    val membersState: StateFlow<List<io.getstream.chat.android.models.Member>> = memberList

    private val readList = MutableStateFlow<List<io.getstream.chat.android.models.ChannelUserRead>>(emptyList())

    /** How far each member has read the channel. */
    val readsState: StateFlow<List<io.getstream.chat.android.models.ChannelUserRead>> = readList

    /**
     * Whether the channel is still loading: never, as the client hands its channels over whole
     * and at once.
     */
    val loadingState: StateFlow<Boolean> = MutableStateFlow(false)

    /** Records the channel's members and their reads as they now stand. */
    fun setMembersAndReads(
        members: List<io.getstream.chat.android.models.Member>,
        reads: List<io.getstream.chat.android.models.ChannelUserRead>,
    ) {
        memberList.value = members
        readList.value = reads
    }

    /** The channel [cid] as this state holds it: its messages, members, reads and unread count. */
    fun toChannel(): io.getstream.chat.android.models.Channel = io.getstream.chat.android.models.Channel(
        type = cid.substringBefore(':'),
        id = cid.substringAfter(':'),
        messages = messageList.value,
        members = memberList.value,
        read = readList.value,
        unreadCount = unread.value,
    )
}
