package chat

import api.ChatClientConfig
import app.chat.media.ChatFileUploader
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * REST side of the chat client: the API under [config]'s URLs, with the app's own uploader for
 * attachments, the model and file transformers, and the user token from [tokenManager].
 */
class ChatApi(
    val config: ChatClientConfig,
    val fileUploader: ChatFileUploader?,
    val apiModelTransformers: List<(Any) -> Any>,
    val fileTransformer: (File) -> File,
    val tokenManager: TokenManager,
    val scope: CoroutineScope,
)
