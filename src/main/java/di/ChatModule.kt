/*
 * Builds the chat client's parts from the configuration and shared objects it receives. Most parts
 * sit behind Kotlin lazy, so each is built on first use and the same instance is returned after
 * that. API, socket and audio work runs on [userScope], the connected user's scope.
 */
package di

import android.content.Context
import androidx.lifecycle.Lifecycle
import api.ChatClientConfig
import app.chat.media.ChatFileUploader
import app.notifications.NotificationHandler
import chat.AudioRecorder
import chat.ChatApi
import chat.ChatNotifications
import chat.ChatSocket
import chat.ClientState
import chat.CredentialStorage
import chat.RequestTracker
import chat.TokenManager
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the parts of the chat client from its configuration. Each part is created on first
 * use and then shared; [supervisorScope] runs client-wide work and [userScope] the work of the
 * connected user.
 */
class ChatModule(
    val appContext: Context,
    val supervisorScope: CoroutineScope,
    val userScope: CoroutineScope,
    val config: ChatClientConfig,
    val notificationHandler: NotificationHandler,
    val apiModelTransformers: List<(Any) -> Any>,
    val fileTransformer: (File) -> File,
    val fileUploader: ChatFileUploader?,
    val tokenManager: TokenManager,
    val lifecycle: Lifecycle,
) {
    /**
     * Kotlin lazy is synchronized by default, so concurrent first reads still build only one
     * ChatApi.
     */
    val chatApi: Lazy<ChatApi> = lazy {
        ChatApi(config, fileUploader, apiModelTransformers, fileTransformer, tokenManager, userScope)
    }

    /**
     * The socket also gets the lifecycle along with the config, tokens and user scope.
     */
    val socket: Lazy<ChatSocket> = lazy { ChatSocket(config, tokenManager, lifecycle, userScope) }

    val notifications: Lazy<ChatNotifications> = lazy {
        // Notifications use the application context and the notification part of the config.
        ChatNotifications(appContext, notificationHandler, config.notificationConfig)
    }

    /**
     * Unlike the other parts, this one is built when the module is constructed.
     */
    val credentialStorage: CredentialStorage = CredentialStorage(appContext)

    /**
     * One shared state object for the whole client.
     */
    val clientState: Lazy<ClientState> = lazy { ClientState() }

    val requestTracker: Lazy<RequestTracker> = lazy { RequestTracker() }

    /**
     * Recording work runs on the user scope.
     */
    val audioRecorder: Lazy<AudioRecorder> = lazy { AudioRecorder(appContext, userScope) }
}
