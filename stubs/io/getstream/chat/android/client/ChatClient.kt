package io.getstream.chat.android.client

import io.getstream.chat.android.client.plugin.Plugin
import io.getstream.chat.android.client.plugin.factory.PluginFactory
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.models.InitializationState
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

    companion object {
        @Volatile
        private var installed: ChatClient? = null

        /** The client constructed last; it throws while none has been. */
        @JvmStatic
        fun instance(): ChatClient = installed
            ?: throw IllegalStateException("ChatClient.Builder::build() must be called before obtaining ChatClient instance")
    }

    /**
     * Closes the user's connection to the chat service and keeps the user set. This client holds
     * no socket, so there is nothing to close.
     */
    fun disconnectSocket(): Call<Unit> = CoroutineCall(scope) { Result.Success(Unit) }
}
