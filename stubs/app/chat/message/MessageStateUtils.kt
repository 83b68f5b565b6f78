package app.chat.message

import io.getstream.chat.android.models.Message

/**
 * Stands in for a merged helper class of the bundled chat UI under its renamed name; the message
 * list reads one check from it.
 */
object MessageStateUtils {
    /**
     * Whether [message] was deleted (the chat UI's deleted-message check, under the merged name):
     * the list then shows a deleted message's footer instead of its body.
     */
    @JvmStatic
    fun isEmptyTrafficSource(message: Message): Boolean = message.deletedAt != null
}
