/*
 * Keeps reply threads in a 1000-entry LRU cache keyed by parent message id, backed by a thread
 * table read and written through threadDao. Reads check the cache first, fall back to the table,
 * convert rows with toThread and put the results back in the cache. Writes update the cache first
 * and then the table, so both hold the same thread afterwards. Incoming replies are folded into
 * their thread with withReply before being stored, and threadOrderDao is touched only when
 * everything is cleared.
 */
package app.holder3

import app.call.ui2.toEntity
import app.call.ui2.toThread
import app.support.CallScreenHost
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Thread
import android.util.LruCache
import repository.ThreadMapper
import repository.ThreadRepository

internal class ThreadRepositoryImpl(
    private val threadDao: ThreadConverters,
    private val threadOrderDao: ThreadOrderConverters,
    private val threadMapper: ThreadMapper,
    private val userLoader: CallScreenHost,
    private val channelLoader: CallScreenHost,
) : ThreadRepository {

    /**
     * Keys are parent message ids, since every put uses parentMessageId, and the limit counts
     * entries.
     */
    private val threadCache = LruCache<String, Thread>(1000)

    override suspend fun loadThreadsForMessages(messages: List<Message>) {
        // Duplicate parents collapse, so two replies to a and one to b give the set {a, b}, and
        // messages without a parent are ignored.
        val parentIds = messages.mapNotNull { it.parentId }.toSet()
        if (parentIds.isEmpty()) return

        val cached = parentIds.mapNotNull { threadCache.get(it) }
        // Only threads that are not cached yet are loaded from the database
        val remainingParentIds = parentIds - cached.map { it.parentMessageId }.toSet()

        val fromDb = if (remainingParentIds.isNotEmpty()) {
            fetchThreadsByParentIds(remainingParentIds)
        } else {
            emptyList()
        }

        // Threads found in neither the cache nor the table are dropped here, so their replies
        // create no thread; with a cached and b loaded, a gets both of its replies applied and b
        // gets one.
        val merged = merge(messages, cached + fromDb)
        merged.forEach { threadCache.put(it.parentMessageId, it) }
        threadDao.insertThreads(merged.map { it.toEntity() })
    }

    override suspend fun getThreadsByIds(ids: List<String>): List<Thread> {
        val output = mutableListOf<Thread>()
        // Output follows the order of ids, and ids with no cached or stored thread are skipped, so
        // the list can be shorter.
        for (id in ids) {
            val cached = threadCache.get(id)
            if (cached != null) {
                output += cached
                continue
            }
            val entity = threadDao.getThreadById(id)
            val loaded = entity?.toThread(threadMapper, userLoader, channelLoader)
            if (loaded != null) {
                output += loaded
            }
        }
        output.forEach { threadCache.put(it.parentMessageId, it) }
        return output
    }

    override suspend fun updateThreadForReply(message: Message) {
        val parentId = message.parentId ?: return

        // A reply whose thread is in neither the cache nor the table is dropped rather than
        // starting a new thread.
        val currentThread =
            threadCache.get(parentId)
                ?: threadDao.getThreadById(parentId)?.toThread(threadMapper, userLoader, channelLoader)
                ?: return

        val updated = currentThread.withReply(message)

        threadCache.put(parentId, updated)

        threadDao.insertThread(updated.toEntity())
    }

    override suspend fun clearThreads() {
        threadCache.evictAll()
        threadDao.deleteAll()
        threadOrderDao.deleteAll()
    }

    override suspend fun deleteThreadsForChannel(channelId: String) {
        // The cache is not indexed by channel, so every entry is dropped to avoid serving deleted
        // threads; threads of other channels reload from the table on their next read.
        threadCache.evictAll()
        threadDao.deleteByChannel(channelId)
    }

    override suspend fun getThread(id: String): Thread? {
        val cached = threadCache.get(id)
        if (cached != null) {
            threadCache.put(id, cached)
            return cached
        }
        val entity = threadDao.getThreadById(id) ?: return null
        val loaded = entity.toThread(threadMapper, userLoader, channelLoader)
        threadCache.put(id, loaded)
        return loaded
    }

    override suspend fun insertThreads(threads: List<Thread>) {
        threads.forEach { threadCache.put(it.parentMessageId, it) }
        val entities = threads.map { it.toEntity() }
        threadDao.insertThreads(entities)
    }

    private suspend fun fetchThreadsByParentIds(parentIds: Set<String>): List<Thread> {
        return threadDao.getThreadsByParentIds(parentIds).map {
            it.toThread(threadMapper, userLoader, channelLoader)
        }
    }

    private fun merge(messages: List<Message>, threads: List<Thread>): List<Thread> {
        val messagesByParent =
            messages.filter { it.parentId != null }.groupBy { it.parentId!! }

        return threads.map { thread ->
            var updatedThread = thread
            messagesByParent[thread.parentMessageId]?.forEach { message ->
                updatedThread = updatedThread.withReply(message)
            }
            updatedThread
        }
    }
}
