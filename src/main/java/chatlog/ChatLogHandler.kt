/*
 * Passes only chat client messages of error priority or above to the Android log. It prefixes each
 * tag with "Chat:" and hands on any throwable.
 */
package chatlog

import android.util.Log
import log.LogHandler

/**
 * The chat client's own handler: errors go to the platform log under a "Chat:" tag, so client
 * failures show up even when the console handler is filtered out.
 */
class ChatLogHandler : LogHandler {
    override fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (priority >= Log.ERROR) {
            Log.e("Chat:$tag", message, throwable)
        }
    }
}
