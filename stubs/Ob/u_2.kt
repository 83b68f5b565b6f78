package Ob

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * Stands in for the chat SDK's offline repository under its obfuscated name, kept in memory: the
 * users [X] and [B] storing a message.
 */
class u_2 {
    /** The user store: [y] inserts users, replacing those of the same id. */
    class Users {
        private val users = LinkedHashMap<String, User>()

        @Synchronized
        fun y(list: List<*>) {
            for (user in list) {
                user as User
                users[user.id] = user
            }
        }
    }

    @JvmField
    val X = Users()

    private val messages = LinkedHashMap<String, Message>()

    @Synchronized
    fun B(message: Message) {
        messages[message.id] = message
    }
}
