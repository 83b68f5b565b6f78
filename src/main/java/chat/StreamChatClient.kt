package chat

import api.ChatClientConfig
import audio.AudioPlayer
import device.DeviceInfoProvider
import handler.ChatEventHandler
import app.notifications.LogListener
import app.sync.adapter.TaskCallbackAdapter
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.PushMessage
import io.getstream.chat.android.client.plugin.factory.PluginFactory
import kotlinx.coroutines.CoroutineScope
import reactions.ReactionConverters
import repository.RepositoryFactoryProvider
import requests.RequestHandler
import stateplugin.StatePluginFactory

/**
 * The app's chat client, assembled by Apo.onCreate from the parts [di.ChatModule] builds. One
 * client is current per process ([instance]); building another replaces it. It is the Stream
 * [ChatClient] that the rest of the app reaches through ChatClient.instance().
 */
class StreamChatClient(
    val config: ChatClientConfig,
    val chatApi: ChatApi,
    val socket: ChatSocket,
    val notifications: ChatNotifications,
    val tokenManager: TokenManager,
    val deviceInfo: DeviceInfoProvider,
    val credentialStorage: CredentialStorage,
    val supervisorScope: CoroutineScope,
    val userScope: CoroutineScope,
    val pageSize: Int,
    val eventHandler: ChatEventHandler,
    val clientState: ClientState,
    val plugins: List<Any>,
    val requestHandler: RequestHandler,
    val audioRecorder: AudioRecorder,
    val repositoryFactoryProvider: RepositoryFactoryProvider,
    val audioPlayer: AudioPlayer,
) : ChatClient(plugins.filterIsInstance<PluginFactory>()) {
    /** Attachments' files go up through the uploader the client's API was built with. */
    override val fileUploader get() = chatApi.fileUploader

    /**
     * Hears of each pushed channel: with the state plugin's background sync on, it starts that
     * channel's message sync (SYNC_MESSAGES_WORK_NAME); else nothing.
     */
    private val pushListener: LogListener = plugins.filterIsInstance<StatePluginFactory>()
        .firstOrNull { it.config.backgroundSyncEnabled }?.let { TaskCallbackAdapter(0, it) } ?: LogListener { _, _ -> }

    /** A chat push goes to the client's notifications part, which syncs and shows it. */
    override fun onPushMessage(pushMessage: PushMessage, channel: Channel?, message: Message?) =
        notifications.onPushMessage(pushMessage, pushListener, channel, message)

    /** The channel's chat notifications are cleared by the client's notifications part. */
    override fun dismissChannelNotifications(channelType: String, channelId: String) =
        notifications.dismissChannelNotifications(channelType, channelId)

    /** Attached right after construction, before the client is published as [instance]. */
    lateinit var reactionConverters: ReactionConverters

    companion object {
        /** The current client; null until one is built. */
        @Volatile
        @JvmStatic
        var instance: StreamChatClient? = null
    }
}
