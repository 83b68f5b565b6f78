/*
 * Keeps one channel's messages in a concurrent map by id, filled once from the cache and then
 * updated by put.
 */
package service.sync

import cache.MessageCache
import io.getstream.chat.android.models.Message
import java.util.concurrent.ConcurrentHashMap

/**
 * The synced messages of one channel [cid], by message id. They are first loaded from the offline
 * [cache], so that a sync compares the client's copies with what was stored before.
 */
class MessageState(val cid: String, private val cache: MessageCache) {
    private val byId = ConcurrentHashMap<String, Message>()

    @Volatile
    private var loaded = false

    /** The channel's messages, oldest first. */
    val messages: List<Message>
        get() = byId.values.sortedBy { it.createdAt ?: it.createdLocallyAt }

    /** The message stored under [id], if any. */
    operator fun get(id: String): Message? = byId[id]

    /** Loads the stored messages once; later calls keep the state as it is. */
    suspend fun load() {
        if (loaded) return
        // putIfAbsent keeps any copy already put, so a cached message never replaces one stored
        // before load ran.
        for (message in cache.selectMessages(cid)) byId.putIfAbsent(message.id, message)
        loaded = true
    }

    /** Keeps [message] as the current copy under its id. */
    fun put(message: Message) {
        // An existing id is replaced outright; callers decide beforehand whether the new copy
        // wins.
        byId[message.id] = message
    }
}
