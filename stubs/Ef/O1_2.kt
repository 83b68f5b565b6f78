package Ef

import io.getstream.android.push.PushDevice
import io.getstream.video.android.core.StreamVideo
import io.getstream.video.android.core.VideoService
import io.getstream.video.android.core.socket.common.token.TokenProvider
import io.getstream.video.android.model.User

/**
 * Stands in for the bundled Stream Video client under its obfuscated name: the client that
 * StreamVideoBuilder installs, for [user], with the [token] it was given or else the one its
 * [tokenProvider] loads. Its calls live in the in-memory [VideoService].
 */
class O1_2(
    override val user: User,
    private var token: String,
    private val tokenProvider: TokenProvider?,
) : StreamVideo {
    @Volatile
    override var pushDevice: PushDevice? = null

    /** The client's calls in progress, as its lifecycle handler reads them. */
    @JvmField
    val controller = io.getstream.video.android.core.ClientState(this)

    /** The same client state, under its obfuscated name. */
    val t0: io.getstream.video.android.core.ClientState get() = controller

    /** The id of the user the client connects as, under its obfuscated name. */
    val v0: String get() = user.id

    /** The same id, under the name the app's Kotlin callers read. */
    val userId: String get() = user.id

    override fun call(type: String, id: String): C_2 = VideoService.call(this, type, id)

    /** The client's token; one that is missing ("null" when read from unset prefs) is loaded. */
    suspend fun token(): String {
        if (token.isBlank() || token == "null") token = tokenProvider?.loadToken().orEmpty()
        return token
    }
}

/** Stands in for the bundled accessor of the installed Stream Video client. */
object m1_2 {
    /** The installed client; there must be one. */
    @JvmStatic
    fun a(): StreamVideo = checkNotNull(StreamVideo.instanceOrNull()) {
        "StreamVideoBuilder.build() must be called before obtaining StreamVideo instance."
    }
}
