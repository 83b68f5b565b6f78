/*
 * Keeps the latest copy of each message by id. Reading a channel filters every stored message and
 * sorts them by createdAt, or by createdLocallyAt when createdAt is null. Messages with neither
 * time sort first.
 */
package cache

import io.getstream.chat.android.models.Message
import java.util.concurrent.ConcurrentHashMap

/**
 * The offline copy of the chat messages that a sync fetched, by message id. A message stored again
 * under its id replaces the older copy, so the cache holds the latest state of each message.
 */
class MessageCache {
    /**
     * A concurrent map, so a sync can write while readers iterate.
     */
    private val messages = ConcurrentHashMap<String, Message>()

    /** The users that the stored messages refer to; a message's users are stored before it. */
    val users = UserCache()

    /** Stores [message], replacing the copy stored under its id. */
    fun insertMessage(message: Message) {
        // Keyed only by id, so a message moved to another channel under the same id replaces its
        // old copy.
        messages[message.id] = message
    }

    /** The stored messages of the channel [cid], oldest first. */
    fun selectMessages(cid: String): List<Message> =
        messages.values.filter { it.cid == cid }.sortedBy { it.createdAt ?: it.createdLocallyAt }
}
