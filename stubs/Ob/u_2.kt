package Ob

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * Stands in for Stream Chat's offline repository facade under its obfuscated name: the channel
 * store ([q] insert, [m] delete, [a0] select by cid), [B] storing a message and, in [X], the user
 * store ([n] select by id, [y] insert).
 */
interface u_2 {
    /** The user side of the same store. */
    val X: u_2

    suspend fun q(channel: Channel)

    suspend fun m(cid: String)

    suspend fun a0(cids: List<*>, pagination: Any?): List<Channel>

    suspend fun n(userIds: List<*>): List<User>

    /** Inserts the users of [list], replacing those of the same id. */
    suspend fun y(list: List<*>)

    /** Stores [message]. */
    suspend fun B(message: Message)
}
