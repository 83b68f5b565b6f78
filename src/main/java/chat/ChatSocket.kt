package chat

import androidx.lifecycle.Lifecycle
import api.ChatClientConfig
import kotlinx.coroutines.CoroutineScope

/**
 * WebSocket side of the chat client: the connection to [config]'s WebSocket URL, following the
 * process [lifecycle] so it is open only while the app is in the foreground.
 */
class ChatSocket(
    val config: ChatClientConfig,
    val tokenManager: TokenManager,
    val lifecycle: Lifecycle,
    val scope: CoroutineScope,
)
