/*
 * Every call runs as a coroutine in the client's own IO scope and answers only from the maps this
 * object holds. A query, a message fetch, a delete or a push lookup therefore sees only the
 * channels and messages that this process created, sent or received. Stream's ChatClient instead
 * asks its service, which also knows what other devices and users did.
 */
package io.getstream.chat.android.client

import io.getstream.chat.android.client.plugin.Plugin
import io.getstream.chat.android.client.plugin.factory.PluginFactory
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.models.AndFilterObject
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.UploadedFile
import io.getstream.chat.android.state.extensions.publishChannel
import upload.FileUploader
import io.getstream.chat.android.models.AutocompleteFilterObject
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.EqualsFilterObject
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.InFilterObject
import io.getstream.chat.android.models.NeutralFilterObject
import io.getstream.chat.android.models.InitializationState
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.PushMessage
import io.getstream.chat.android.models.User
import io.getstream.result.Error
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.result.call.CoroutineCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Stands in for Stream Chat's client (the SDK is not served), with the members the app calls:
 * the process-wide [instance], the connected user, [connectUser] and [disconnect], the
 * initialization state ([f]), and the plugins ([B]) and plugin factories ([o]) that dependencies
 * are resolved from. The last client constructed is the instance.
 *
 * A connect asks the token provider for the user's token in the background; a non-empty token
 * makes the user the connected one and its plugins are made from the factories. There is no Stream
 * chat service behind it: the client itself keeps the channels, their members' reads and their
 * messages in memory, uploads attachment files through the app's uploader, and
 * [receiveMessage] plays the part of another member sending a message.
 */
open class ChatClient(pluginFactories: List<PluginFactory> = emptyList()) {

    /** The plugin factories, in registration order. */
    @JvmField
    val o: List<PluginFactory> = pluginFactories

    /** The plugins made for the connected user; empty while no user is connected. */
    @Volatile
    @JvmField
    var B: List<Plugin> = emptyList()

    @Volatile
    private var initializationState = InitializationState.NOT_INITIALIZED

    @Volatile
    private var currentUser: User? = null

    /** The scope the client's calls and their result handlers run in. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The chat service's API that the client's requests go to. */
    val api = io.getstream.chat.android.client.api.ChatApi(scope)

    init {
        installed = this
    }

    /** The connected user, or null before a connect succeeds and after a disconnect. */
    fun getCurrentUser(): User? = currentUser

    /** How far the user connection has got: COMPLETE once a user is connected. */
    fun f(): InitializationState = initializationState

    /**
     * Connects [user] with the token that [tokenProvider] loads. An empty token fails the call
     * and leaves the client disconnected.
     */
    fun connectUser(user: User, tokenProvider: TokenProvider): Call<User> = CoroutineCall(scope) {
        initializationState = InitializationState.INITIALIZING
        // The token is loaded here once per connect and is neither checked nor kept. Stream's
        // client also calls the provider again to refresh an expired token, which this stub never
        // does.
        val token = tokenProvider.loadToken()
        if (token.isEmpty()) {
            initializationState = InitializationState.NOT_INITIALIZED
            Result.Failure(Error.GenericError("No token for user ${user.id}"))
        } else {
            currentUser = user
            B = o.map { it.get(user) }
            initializationState = InitializationState.COMPLETE
            Result.Success(user)
        }
    }

    /**
     * Disconnects the current user and drops its plugins. This client keeps no local chat data,
     * so [flushPersistence] has nothing to clear.
     */
    fun disconnect(flushPersistence: Boolean): Call<Unit> = CoroutineCall(scope) {
        currentUser = null
        B = emptyList()
        initializationState = InitializationState.NOT_INITIALIZED
        Result.Success(Unit)
    }

    /**
     * The channels this client holds, by cid: the in-memory stand-in for Stream's channel store.
     * Each keeps its members' reads; [Channel.unreadCount] is filled in for the connected user when
     * a channel is handed out.
     */
    private val channels = java.util.concurrent.ConcurrentHashMap<String, Channel>()

    /**
     * The uploader of attachment files; the app's client hands on the one it was built with.
     * Without one, attachments go out with no file URL.
     */
    protected open val fileUploader: FileUploader? get() = null

    /**
     * Creates the channel [channelType]:[channelId] with [memberIds] as its members, or returns
     * the one that already exists under that cid.
     */
    fun createChannel(
        channelType: String,
        channelId: String,
        memberIds: List<String>,
        extraData: Map<String, Any>,
    ): Call<Channel> = CoroutineCall(scope) {
        val now = java.util.Date()
        val created = channels.getOrPut("$channelType:$channelId") {
            Channel(
                name = extraData["name"] as? String ?: "",
                members = memberIds.map { Member(currentUser?.takeIf { user -> user.id == it } ?: User(id = it)) },
                type = channelType,
                id = channelId,
                createdAt = now,
                extraData = extraData,
                read = memberIds.map { ChannelUserRead(User(id = it), now, 0, now, null) },
            )
        }
        publish(created)
        Result.Success(forCurrentUser(created))
    }

    /**
     * Sends [message] as the connected user to the channel [channelType]:[channelId]. Attachments
     * that still carry a local file are first uploaded through the file uploader, and go out with
     * the URL it got. Sending reads the channel up to this message for the sender.
     */
    fun sendMessage(channelType: String, channelId: String, message: Message): Call<Message> = CoroutineCall(scope) {
        val cid = "$channelType:$channelId"
        if (!channels.containsKey(cid)) return@CoroutineCall Result.Failure(Error.GenericError("Channel $cid does not exist"))
        val sender = currentUser ?: message.user
        val attachments = message.attachments.map { upload(channelType, channelId, sender.id, it) }
        Result.Success(add(cid, message.copy(user = sender, attachments = attachments.toMutableList())))
    }

    /**
     * Puts [message] into the channel [cid] as the chat service delivers a message that another
     * member ([Message.user]) sent: it is unread for every other member. This is the stand-in's
     * own call, for runs and tests to play the other side of a chat.
     */
    fun receiveMessage(cid: String, message: Message): Message? =
        if (channels.containsKey(cid)) add(cid, message) else null

    /** The held message [messageId], from whichever channel holds it. */
    fun getMessage(messageId: String): Call<Message> = CoroutineCall(scope) {
        channels.values.firstNotNullOfOrNull { channel -> channel.messages.firstOrNull { it.id == messageId } }
            ?.let { Result.Success(it) }
            ?: Result.Failure(Error.GenericError("Message $messageId does not exist"))
    }

    /**
     * Deletes the held message [messageId] from whichever channel holds it: a [hard] delete takes
     * it out of the channel, a soft one keeps it marked deleted, as type "deleted" with the time of
     * the delete. A message that no channel holds fails the call.
     */
    fun deleteMessage(messageId: String, hard: Boolean): Call<Message> = CoroutineCall(scope) {
        val cid = channels.entries
            .firstOrNull { (_, channel) -> channel.messages.any { it.id == messageId } }?.key
            ?: return@CoroutineCall Result.Failure(Error.GenericError("Message $messageId does not exist"))
        val deleted = channels.getValue(cid).messages.first { it.id == messageId }
            .copy(type = "deleted", deletedAt = java.util.Date())
        val updated = channels.computeIfPresent(cid) { _, channel ->
            channel.copy(
                messages = if (hard) {
                    channel.messages.filterNot { it.id == messageId }
                } else {
                    channel.messages.map { if (it.id == messageId) deleted else it }
                },
            )
        }
        updated?.let { publish(it) }
        Result.Success(deleted)
    }

    /** Marks the channel [channelType]:[channelId] as read up to its last message for the connected user. */
    fun markRead(channelType: String, channelId: String): Call<Unit> = CoroutineCall(scope) {
        val userId = currentUser?.id
        val updated = channels.computeIfPresent("$channelType:$channelId") { _, channel ->
            channel.copy(read = channel.read.map { if (it.user.id == userId) readUpTo(it, channel.messages.lastOrNull()) else it })
        }
        updated?.let { publish(it) }
        Result.Success(Unit)
    }

    /**
     * The members of the channel [channelType]:[channelId] that match [filter] (by their user's
     * name or id), in [sort]'s order, one page of them; an unknown channel has none.
     */
    fun queryMembers(
        channelType: String,
        channelId: String,
        offset: Int,
        limit: Int,
        filter: FilterObject,
        sort: io.getstream.chat.android.models.querysort.QuerySortByField<Member>,
    ): Call<List<Member>> = CoroutineCall(scope) {
        val channel = channels["$channelType:$channelId"]
        Result.Success(
            channel?.members.orEmpty()
                .filter { member -> filter.matches { listOfNotNull(member.getComparableField(it)) } }
                .sortedWith(sort.comparator)
                .drop(offset)
                .take(limit),
        )
    }

    /** The held channels that match the request's filter, in its sort order, one page of them. */
    fun queryChannels(request: QueryChannelsRequest): Call<List<Channel>> = CoroutineCall(scope) {
        Result.Success(
            channels.values
                .map { forCurrentUser(it) }
                .filter { channel -> request.filter.matches { channel.filterField(it) } }
                .sortedWith(request.querySort.comparator)
                .drop(request.offset)
                .take(request.limit),
        )
    }

    /**
     * Adds [message] to the channel [cid] as its newest message: one more unread message for every
     * member but the sender, whose read moves up to it.
     */
    private fun add(cid: String, message: Message): Message {
        val sent = message.copy(cid = cid, createdAt = message.createdAt ?: java.util.Date())
        val updated = channels.computeIfPresent(cid) { _, channel ->
            val senderRead = channel.read.any { it.user.id == sent.user.id }
            channel.copy(
                // The service knows a member by the user that sent as them.
                members = channel.members.map { if (it.user.id == sent.user.id && sent.user.name.isNotEmpty()) Member(sent.user) else it },
                messages = channel.messages + sent,
                lastMessageAt = sent.createdAt,
                read = channel.read.map {
                    if (it.user.id == sent.user.id) readUpTo(it, sent) else it.copy(unreadMessages = it.unreadMessages + 1, lastReceivedEventDate = sent.createdAt!!)
                } + if (senderRead) emptyList() else listOf(readUpTo(ChannelUserRead(sent.user, sent.createdAt!!, 0, sent.createdAt, null), sent)),
            )
        }
        updated?.let { publish(it) }
        return sent
    }

    /** [read] moved up to [message]: nothing unread before it. */
    private fun readUpTo(read: ChannelUserRead, message: Message?): ChannelUserRead =
        read.copy(unreadMessages = 0, lastRead = message?.createdAt ?: read.lastRead, lastReadMessageId = message?.id ?: read.lastReadMessageId)

    /** The connected user's unread messages in [channel]. */
    private fun unreadOf(channel: Channel): Int =
        channel.read.firstOrNull { it.user.id == currentUser?.id }?.unreadMessages ?: 0

    /** [channel] as the connected user sees it: with that user's unread count. */
    private fun forCurrentUser(channel: Channel): Channel = channel.copy(unreadCount = unreadOf(channel))

    /**
     * Counts the changes to the held channels (a new channel, a message, a read), for the state of
     * an open channel query to follow them.
     */
    internal val channelChanges = MutableStateFlow(0)

    /** Hands [channel]'s new state to its watchers, with the connected user's unread counts. */
    private fun publish(channel: Channel) {
        channelChanges.update { it + 1 }
        publishChannel(channel, unreadOf(channel), channels.values.sumOf { unreadOf(it) })
    }

    /**
     * [attachment] with its local file uploaded through the file uploader: the file's URL replaces
     * the file. An attachment without a file, or a failed upload, goes as it is.
     */
    private fun upload(channelType: String, channelId: String, userId: String, attachment: Attachment): Attachment {
        val file = attachment.upload ?: return attachment
        val uploader = fileUploader ?: return attachment
        val uploaded = (uploader.uploadFile(channelType, channelId, userId, file) as? result.Ok)?.value as? UploadedFile
            ?: return attachment.copy(uploadState = Attachment.UploadState.Failed(Error.GenericError("Upload of ${file.name} failed")))
        val isImage = attachment.type == "image"
        return attachment.copy(
            upload = null,
            assetUrl = uploaded.file,
            imageUrl = if (isImage) uploaded.file else attachment.imageUrl,
            uploadState = Attachment.UploadState.Success,
        )
    }

    /**
     * Whether this filter holds for a channel or member whose field values [field] reads (a
     * channel's query fields, a member's user name and id).
     */
    private fun FilterObject.matches(field: (String) -> List<Any>): Boolean = when (this) {
        is AndFilterObject -> filterObjects.all { it.matches(field) }
        is EqualsFilterObject -> field(fieldName).contains(value)
        is InFilterObject -> field(fieldName).any { it in values }
        is AutocompleteFilterObject -> field(fieldName).any { it.toString().contains(value, ignoreCase = true) }
        NeutralFilterObject -> true
    }

    /** The values of [fieldName] on [channel]; list fields such as members give one value each. */
    private fun Channel.filterField(fieldName: String): List<Any> = when (fieldName) {
        "members" -> members.map { it.user.id }
        "type" -> listOf(type)
        "id" -> listOf(id)
        "cid" -> listOf(cid)
        "name" -> listOf(name)
        "has_unread" -> listOf(unreadCount > 0)
        else -> listOfNotNull(extraData[fieldName])
    }

    companion object {
        @Volatile
        private var installed: ChatClient? = null

        /** The client constructed last; it throws while none has been. */
        @JvmStatic
        fun instance(): ChatClient = installed
            ?: throw IllegalStateException("ChatClient.Builder::build() must be called before obtaining ChatClient instance")

        /**
         * Hands a chat push that the push delegate took to the client; without a client it is
         * dropped, as the SDK drops pushes that arrive before the client is built.
         */
        @JvmStatic
        fun handlePushMessage(pushMessage: PushMessage) {
            installed?.pushMessages?.add(pushMessage)
            installed?.deliverPush(pushMessage)
        }

        /** Registers the app's push device with the client, which keeps it for the chat service. */
        @JvmStatic
        fun setDevice(device: Device) {
            installed?.devices?.add(device)
        }
    }

    /**
     * Looks up the channel and the message that [pushMessage] names in this client's store, as the
     * service's push handling fetches them, and hands them on to [onPushMessage]; either is null
     * when the store does not hold it.
     */
    private fun deliverPush(pushMessage: PushMessage) {
        val channel = channels["${pushMessage.channelType}:${pushMessage.channelId}"]?.let { forCurrentUser(it) }
        onPushMessage(pushMessage, channel, channel?.messages?.firstOrNull { it.id == pushMessage.messageId })
    }

    /**
     * Handles a chat push with the [channel] and [message] it names: the client's notifications
     * part shows it. This stand-in has none of its own, so it does nothing.
     */
    protected open fun onPushMessage(pushMessage: PushMessage, channel: Channel?, message: Message?) = Unit

    /** The chat pushes handed to this client, oldest first. */
    val pushMessages: MutableList<PushMessage> = java.util.Collections.synchronizedList(ArrayList())

    private val devices: MutableList<Device> = java.util.Collections.synchronizedList(ArrayList())

    /** The push devices registered with this client. */
    fun getDevices(): Call<List<Device>> = CoroutineCall(scope) { Result.Success(devices.toList()) }

    /**
     * Closes the user's connection to the chat service and keeps the user set. This client holds
     * no socket, so there is nothing to close.
     */
    fun disconnectSocket(): Call<Unit> = CoroutineCall(scope) { Result.Success(Unit) }

    /**
     * Clears the push notifications shown for the channel [channelType]:[channelId]. The
     * client's notifications part clears them; this stand-in shows none of its own.
     */
    open fun dismissChannelNotifications(channelType: String, channelId: String) = Unit
    /** The votes cast on polls, by poll id: the stand-in's poll store. */
    private val votesByPoll = java.util.concurrent.ConcurrentHashMap<String, List<io.getstream.chat.android.models.Vote>>()

    /**
     * Casts the connected user's vote for [optionId] on the poll [pollId]; the vote is kept with
     * the poll's others, and [pollVotes] hands them out.
     */
    fun castPollVote(pollId: String, optionId: String): Call<io.getstream.chat.android.models.Vote> = CoroutineCall(scope) {
        val userId = currentUser?.id ?: return@CoroutineCall Result.Failure(Error.GenericError("No user is connected"))
        val vote = io.getstream.chat.android.models.Vote("$pollId:$userId:$optionId", pollId, optionId)
        votesByPoll.merge(pollId, listOf(vote)) { old, new -> old + new }
        Result.Success(vote)
    }

    /** The votes cast on the poll [pollId], oldest first. */
    fun pollVotes(pollId: String): List<io.getstream.chat.android.models.Vote> = votesByPoll[pollId].orEmpty()
}
