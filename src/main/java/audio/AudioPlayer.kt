package audio

import app.support.ApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * Plays the chat's voice messages through [client]'s player, with progress work on [scope].
 */
class AudioPlayer(
    val client: ApiClient,
    val scope: CoroutineScope,
)
