package messages

import io.getstream.chat.android.models.Message

/** Checks that the message list makes on which messages it shows. */
object MessageUtils {
    /** A message is shown while it is not deleted and the server has not shadowed it. */
    fun isVisible(message: Message): Boolean = message.deletedAt == null && !message.shadowed

    /** A system message is one the chat service posts itself (its type is "system"). */
    fun isSystem(message: Message): Boolean = message.type == "system"
}
