/*
 * Connects the store's account to the Stream chat client and, when the call module is on, sets up
 * the Stream video client. Progress is reported through a shared ChatResult state flow.
 * connectChat checks the chat module flag and the stored store code, then either reuses the
 * current chat user or connects a new one. On a successful connect, initCallIfEnabled builds the
 * video client if it is allowed and sets the state to Sent. observeVideoClient and observe start
 * that connection and expose the state, and logout releases the video client, disconnects chat and
 * resets the state to Loading.
 */
package app.service2

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.util.Log
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import g4.StreamConfig
import io.getstream.android.push.firebase.FirebasePushDeviceGenerator
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.models.User
import io.getstream.video.android.core.StreamVideo
import io.getstream.video.android.core.StreamVideoBuilder
import app.logging2.LoggingLevel
import io.getstream.video.android.core.notifications.NotificationConfig
import io.getstream.video.android.core.permission.android.DefaultStreamPermissionCheck
import io.getstream.video.android.core.socket.common.token.TokenProvider as VideoTokenProvider
import io.getstream.video.android.model.UserType
import chat.sync.ChatUtils
import chat.sync.createBaseScope
import app.prefs.AppPrefsUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class StreamVideoManager(
    val context: Context,
    val environment: ChatRoomState,
    val config: StreamConfig
) {
    /**
     * Because of lazy, ChatClient.instance() is not called until chatClient is first read.
     */
    val chatClientLazy = lazy { ChatClient.instance() }
    val chatClient get() = chatClientLazy.value

    /**
     * Starts as Loading. initCallIfEnabled sets it to Sent, fetchStreamToken sets Sent or Failed,
     * and logout resets it to Loading.
     */
    val streamVideoFlow =
        MutableStateFlow<ChatResult>(
            ChatResultLoading
        )
    private val streamVideoFlowCopy = streamVideoFlow

    fun connectChat() {
        // Chat stays off unless master_module_chat in the environments preferences is true; a
        // missing key counts as false.
        if (!context.getSharedPreferences("environments", MODE_PRIVATE)
                .getBoolean("master_module_chat", false)
        ) {
            return
        }
        val authData = AppPrefsUtil.getAuthData(context)
        // The store code becomes the chat user id, so a blank one stops the connect.
        if (authData.storeCode.isBlank()) {
            return
        }
        // Already connected: only the call client may still need setup
        if (chatClient.getCurrentUser() != null) {
            initCallIfEnabled(authData)
            return
        }
        val tokenProvider = object : TokenProvider {
            // The chat client calls this when it needs a token. runBlocking holds this thread
            // until fetchStreamToken's collection ends, and the initial value is returned if no
            // payload token arrived.
            override fun loadToken(): String {
                val chatToken = Ref.ObjectRef<String>()
                chatToken.element = ""
                runBlocking { fetchStreamToken(this@StreamVideoManager, authData.storeCode, chatToken) }
                return chatToken.element
            }
        }
        val user = User(
            id = authData.storeCode,
            role = "user",
            name = authData.storeName,
            image = "https://static.example/static/logo-rectangle.png",
        )
        val userStatus = chatClient.connectUser(user, tokenProvider)
        // Video setup and the Sent state follow only a successful connect; on a failed connect
        // nothing is changed here.
        userStatus.enqueue { result ->
            if (result.isSuccess) {
                initCallIfEnabled(authData)
            }
        }
    }

    /**
     * Start-time entry that Apo runs once the chat client exists: the same connect as
     * [connectChat], so a logged-in store with the chat module on is connected at launch.
     */
    fun initialize() = connectChat()

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    fun observeVideoClient(): Flow<ChatResult> {
        connectChat()
        val videoConnect =
            streamVideoFlow
                .flatMapMerge { result -> flowOf(result) }
        return videoConnect
    }

    /**
     * The home screen's init data: each time the connection turns Sent, the stored session and
     * location tracking config are read afresh and sent on. Starts the connection as
     * [observeVideoClient] does.
     */
    fun observe(): Flow<HomeInitData> =
        observeVideoClient()
            .filterIsInstance<ChatResultSent>()
            .map { HomeInitData(AppPrefsUtil.getAuthData(context), with(AppPrefsUtil) { context.locationTrackConfig }) }

    fun initVideoClient(authData: AuthDataPayloadResponseModel) {
        // Nothing happens for a blank store code or when a StreamVideo client is already
        // installed, so repeated connects build at most one client.
        if (authData.storeCode.isBlank()) {
            return
        }
        if (StreamVideo.isInstalled) {
            return
        }
        val appContext = environment.appContext
        // The token cached by fetchStreamToken serves as the starting token; the provider below
        // fetches a fresh one when the SDK asks.
        val chatToken = appContext.getSharedPreferences("environments", MODE_PRIVATE)
            .getString("chat_token", null).toString()
        val user = io.getstream.video.android.model.User(
            id = authData.storeCode,
            role = "user",
            type = UserType.Authenticated,
            name = authData.storeName,
            image = "https://static.example/static/logo-rectangle.png",
        )
        try {
            StreamVideoBuilder(
                context = context.applicationContext,
                apiKey = "YOUR_STREAM_API_KEY",
                user = user,
                token = chatToken,
                tokenProvider = object : VideoTokenProvider {
                    override suspend fun loadToken(): String {
                        val videoToken = Ref.ObjectRef<String>()
                        videoToken.element = ""
                        // Unlike the chat provider, this one is suspend, so the fetch runs without
                        // runBlocking.
                        fetchStreamToken(this@StreamVideoManager, authData.storeCode, videoToken)
                        return videoToken.element
                    }
                },
                loggingLevel = LoggingLevel(),
                notificationConfig = NotificationConfig(
                    pushDeviceGenerators = listOf(FirebasePushDeviceGenerator(context = context)),
                    notificationHandler = config
                ),
                permissionCheck = DefaultStreamPermissionCheck(),
            ).build()
        } catch (e: Exception) {
            // A build failure is only logged; the chat refresh and sync below still run.
            Log.d("APO: ERROR", "Stream video ${e.message}")
        }
        createBaseScope().launch { ChatUtils.refreshChat() }
        createBaseScope().launch { ChatUtils.syncChat() }
    }

    fun logout() {
        releaseVideoClient()
        // The disconnect is enqueued, not awaited, so the state resets to Loading before it
        // finishes.
        chatClient.disconnect(flushPersistence = false).enqueue()
        streamVideoFlow.value = ChatResultLoading
    }

    fun initCallIfEnabled(authData: AuthDataPayloadResponseModel) {
        // Sent is set whether or not the call flag is on, so chat-only setups still report a
        // finished connection.
        if (
            context.getSharedPreferences("environments", MODE_PRIVATE)
                .getBoolean("master_module_call", false)
        ) {
            initVideoClient(authData)
        }
        streamVideoFlow.value = ChatResultSent
    }

    companion object {
        var initialized = true
        /**
         * Removes the installed StreamVideo client, so StreamVideo.isInstalled no longer blocks
         * initVideoClient from building a new one.
         */
        fun releaseVideoClient() {
            StreamVideo.removeClient()
        }
    }
}
