package reactions

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import requests.RequestHandler

/**
 * Turns reactions and attachments into the requests the chat client sends: uploads wait for
 * the network [uploadNetworkType] names and go through [requestHandler] on [scope].
 */
class ReactionConverters(
    val context: Context,
    val uploadNetworkType: Int,
    val requestHandler: RequestHandler,
    val scope: CoroutineScope,
)
