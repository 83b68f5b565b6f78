package chat

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Records voice messages into the app's cache directory, on [scope].
 */
class AudioRecorder(
    val context: Context,
    val scope: CoroutineScope,
)
