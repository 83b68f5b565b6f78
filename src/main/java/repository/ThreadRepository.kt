package repository

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Thread

/**
 * The offline chat store's threads: each kept by the id of its parent message, read back by id,
 * and kept up to date as replies arrive. The Room-backed ThreadRepositoryImpl (app.holder3)
 * implements it over the thread tables with a cache in front.
 */
interface ThreadRepository {

    /** Adds the replies among [messages] to the stored threads of their parent messages. */
    suspend fun loadThreadsForMessages(messages: List<Message>)

    /** The threads whose parent message ids are [ids], in that order; unknown ids are left out. */
    suspend fun getThreadsByIds(ids: List<String>): List<Thread>

    /** Adds the reply [message] to its parent's stored thread, if one is stored. */
    suspend fun updateThreadForReply(message: Message)

    /** Forgets every stored thread and the stored thread order. */
    suspend fun clearThreads()

    /** Forgets the stored threads of the channel [channelId] (a cid). */
    suspend fun deleteThreadsForChannel(channelId: String)

    /** The thread of the parent message [id], or null when none is stored. */
    suspend fun getThread(id: String): Thread?

    /** Stores [threads], each replacing a stored thread of the same parent message. */
    suspend fun insertThreads(threads: List<Thread>)
}
