/* Stands in for the chat SDK's helper that collects the users a message refers to, under its renamed name. */
package extractors

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

object MessageUsers {
    /**
     * The users [message] refers to: its author, the author of the message it replies to, who
     * pinned it and its thread's participants, each once.
     */
    @JvmStatic
    fun collect(message: Message): List<User> =
        (listOfNotNull(message.user, message.replyTo?.user, message.pinnedBy) + message.threadParticipants)
            .distinctBy { it.id }
}
