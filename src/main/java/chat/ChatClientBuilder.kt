/*
 * Mutable holder of chat client settings that are read when the client is built, starting from
 * defaults. Lists such as plugins and model transformers are filled in place, while scalar
 * settings are reassigned; ClientSetupTask reads warmUp and appContext from it. The token manager
 * is created with the builder, one per builder.
 */
package chat

import android.content.Context
import app.chat.media.ChatFileUploader
import app.notifications.NotificationHandler
import chatlog.ChatLogLevel
import java.io.File
import chat.notification.NotificationConfig

/**
 * Collects the settings of the chat client before it is built (see Apo.onCreate). Every setting
 * has a default, so a caller changes only what it needs.
 */
class ChatClientBuilder(context: Context) {

    /** The application context; the client never keeps an activity. */
    val appContext: Context = context.applicationContext ?: context

    /** Key of the chat app; building fails while it is empty. */
    var apiKey: String = "YOUR_STREAM_API_KEY"

    /** Host (and optional port) of the chat API, without scheme; "localhost…" selects http/ws. */
    var baseUrl: String = "chat.stream-io-api.com"

    /** Open the connection ahead of the first call. */
    var warmUp: Boolean = true

    /** Share one response among identical API calls that are in flight at the same time. */
    var distinctCalls: Boolean = true

    /**
     * Logging is off unless a caller raises the level.
     */
    var logLevel: ChatLogLevel = ChatLogLevel.NOTHING

    /**
     * Default notification settings; replace the whole object for others.
     */
    var notificationConfig: NotificationConfig = NotificationConfig(0, emptyList<Any>())

    /** Custom push handling; null falls back to the default handler. */
    var notificationHandler: NotificationHandler? = null

    /** Uploads attachments to the app's own CDN instead of the chat service's. */
    var fileUploader: ChatFileUploader? = null

    /** Plugins of the client (offline storage, state), in registration order. */
    val plugins: MutableList<Any> = ArrayList()

    /** Applied in order to every model the API returns. */
    val apiModelTransformers: MutableList<(Any) -> Any> = ArrayList()

    /** Applied to each file before it is uploaded; the identity by default. */
    var fileTransformer: (File) -> File = { it }

    /**
     * A val, so it cannot be swapped after construction; callers share this one instance.
     */
    val tokenManager: TokenManager = TokenManager()

    /** Number of items per page when the client queries lists. */
    var pageDetail: Int = 30

    /** Network that attachment uploads wait for: 0 for any connected network. */
    var uploadNetworkType: Int = 0
}
