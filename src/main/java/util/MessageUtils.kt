/*
 * Maps and filters chat messages by their sender ids and creation times.
 */
package util

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date

/** Helpers over a channel's messages as its state keeps them. */
object MessageUtils {
    /**
     * [messages] with each sender replaced by the user that [users] holds under the sender's id;
     * a sender the map does not hold stays as it is.
     */
    fun attachUsers(messages: List<Message>, users: Map<*, *>): List<Message> =
        messages.map { message -> (users[message.user.id] as User?)?.let { message.copy(user = it) } ?: message }

    /**
     * Whether [message] was created at [since] or later, by the server's time or, for a message
     * not yet sent, the device's; a message with neither time does not count.
     */
    fun isOnOrAfter(message: Message, since: Date): Boolean {
        // The server time wins when both times are set. A pending message has only
        // createdLocallyAt. With neither time, the check returns false early.
        val createdAt = message.createdAt ?: message.createdLocallyAt ?: return false
        // Using not-before means a message created exactly at since counts.
        return !createdAt.before(since)
    }
}
