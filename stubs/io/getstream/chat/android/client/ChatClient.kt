package io.getstream.chat.android.client

import io.getstream.chat.android.client.plugin.Plugin
import io.getstream.chat.android.client.plugin.factory.PluginFactory
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.models.AndFilterObject
import io.getstream.chat.android.models.AutocompleteFilterObject
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.EqualsFilterObject
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.InFilterObject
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

/**
 * Stands in for Stream Chat's client (the SDK is not served), with the members the app calls:
 * the process-wide [instance], the connected user, [connectUser] and [disconnect], the
 * initialization state ([f]), and the plugins ([B]) and plugin factories ([o]) that dependencies
 * are resolved from. The last client constructed is the instance.
 *
 * A connect asks the token provider for the user's token in the background; a non-empty token
 * makes the user the connected one and its plugins are made from the factories. There is no Stream
 * chat service behind it, so nothing else is sent anywhere.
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

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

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

    /** The channels this client holds, by cid: the in-memory stand-in for Stream's channel store. */
    private val channels = java.util.concurrent.ConcurrentHashMap<String, Channel>()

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
        Result.Success(
            channels.getOrPut("$channelType:$channelId") {
                Channel(
                    name = extraData["name"] as? String ?: "",
                    members = memberIds.map { Member(User(id = it)) },
                    type = channelType,
                    id = channelId,
                    createdAt = java.util.Date(),
                    extraData = extraData,
                )
            },
        )
    }

    /**
     * Adds [message] to the channel [channelType]:[channelId] as its newest message; a message
     * from anyone but the connected user counts as unread for that user.
     */
    fun sendMessage(channelType: String, channelId: String, message: Message): Call<Message> = CoroutineCall(scope) {
        val cid = "$channelType:$channelId"
        val sent = message.copy(cid = cid, createdAt = message.createdAt ?: java.util.Date())
        val updated = channels.computeIfPresent(cid) { _, channel ->
            channel.copy(
                messages = channel.messages + sent,
                lastMessageAt = sent.createdAt,
                unreadCount = channel.unreadCount + if (sent.user.id != currentUser?.id) 1 else 0,
            )
        }
        if (updated == null) Result.Failure(Error.GenericError("Channel $cid does not exist")) else Result.Success(sent)
    }

    /** The held channels that match the request's filter, in its sort order, one page of them. */
    fun queryChannels(request: QueryChannelsRequest): Call<List<Channel>> = CoroutineCall(scope) {
        Result.Success(
            channels.values
                .filter { request.filter.matches(it) }
                .sortedWith(request.querySort.comparator)
                .drop(request.offset)
                .take(request.limit),
        )
    }

    /** Whether [channel] meets this filter, reading the fields a channel query filters by. */
    private fun FilterObject.matches(channel: Channel): Boolean = when (this) {
        is AndFilterObject -> filterObjects.all { it.matches(channel) }
        is EqualsFilterObject -> channel.filterField(fieldName).contains(value)
        is InFilterObject -> channel.filterField(fieldName).any { it in values }
        is AutocompleteFilterObject -> channel.filterField(fieldName).any { it.toString().contains(value, ignoreCase = true) }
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
        }

        /** Registers the app's push device with the client, which keeps it for the chat service. */
        @JvmStatic
        fun setDevice(device: Device) {
            installed?.devices?.add(device)
        }
    }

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
     * Clears the push notifications shown for the channel [channelType]:[channelId]. This client
     * shows no notifications of its own, so there are none to clear.
     */
    fun dismissChannelNotifications(channelType: String, channelId: String) = Unit
}
