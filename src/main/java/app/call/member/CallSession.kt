package app.call.member

import io.getstream.android.video.generated.apis.ProductvideoApi
import io.getstream.video.android.core.socket.common.token.TokenProvider
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.milliseconds
import session.CallJoinParams

/**
 * One signed-in session with the video service. Call requests go out through [client].
 */
class CallSession(val client: Client) {
    private val calls = ConcurrentHashMap<String, CallState>()

    /** Joins this session's calls. */
    @JvmField
    val callJoiner = CallJoiner()

    /** Which of this session's calls is active and which is ringing. */
    val controller = Controller()

    /** The call [type]:[id] of this session: one [CallState] per call, made on first use. */
    fun findCall(type: String, id: String): CallState = calls.getOrPut("$type:$id") { CallState("$type:$id") }

    /** The state of this session's calls as it stands now: each call by its type:id. */
    suspend fun fetchState(): Map<String, CallState> = HashMap(calls)

    /** Joins a call: a call that has joined holds its media session. */
    class CallJoiner {
        /**
         * Gives [call] its media session, unless it has joined already, and starts its timer as
         * [CallState.updateState] does; [params] add nothing here.
         */
        fun join(call: CallState, params: CallJoinParams) {
            if (call.rtcSession == null) call.rtcSession = rtc.RtcSession()
            call.timer.startedAt.value = call.timer.startedAt.value ?: System.currentTimeMillis().milliseconds
        }
    }

    /** Holds the session's active call ([primaryFlow]) and its ringing call ([secondaryFlow]). */
    class Controller {
        /** The call that has joined; null when none has. */
        val primaryFlow = kotlinx.coroutines.flow.MutableStateFlow<CallState?>(null)

        /** The call that is ringing; null when none is. */
        val secondaryFlow = kotlinx.coroutines.flow.MutableStateFlow<CallState?>(null)
    }

    /** The video client of a session: it holds the API that call requests go through. */
    interface Client {
        /** The video service's call API. */
        fun productVideoApi(): ProductvideoApi

        /** The video service's call API, under the name the call queries read. */
        fun videoApi(): ProductvideoApi = productVideoApi()
    }

    /** The session's video client, under the name the call queries read. */
    val apiClient: Client get() = client

    /**
     * The id of this session's connection to the video service, which the service's queries take;
     * null while the session has no connection.
     */
    @Volatile
    var connectionId: String? = null

    /** The session's connection id ([connectionId]). */
    fun getSessionId(): String? = connectionId

    /** The token the session's requests carry; replaced when [tokenProvider] loads a new one. */
    @Volatile
    var token: String = ""

    /**
     * Loads a fresh token when the service turns the session's token down; until one is set it
     * hands back the token the session has.
     */
    var tokenProvider: TokenProvider = object : TokenProvider {
        override suspend fun loadToken(): String = token
    }

    /** The session's connection to the video service: the API its requests go through. */
    val connectionModule: ConnectionModule by lazy { ConnectionModule(client.productVideoApi()) }

    /** The video service's API as the session's connection uses it, with the token it sends. */
    class ConnectionModule(val api: ProductvideoApi) {
        /** The token the connection's requests carry. */
        @Volatile
        var token: String = ""
            private set

        /** Makes [token] the one the connection's next requests carry. */
        fun updateToken(token: String) {
            this.token = token
        }
    }

    companion object {
        /** The installed video client that the session's calls go through; there must be one. */
        fun instance(): Any = Ef.m1_2.a()
    }
}
