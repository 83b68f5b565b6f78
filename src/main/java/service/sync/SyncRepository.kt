/*
 * Syncs chat messages into per-channel state and the offline cache after an event batch.
 * handleBatch runs two passes. First, syncChannels feeds the events to the handlers and fetches
 * each named channel, keeping messages by last change time. Then syncThreads refetches the
 * channels holding replies whose parent is absent. Channel states are shared across batches, each
 * loaded from the cache before its first update, and the per-channel results are summed.
 */
package service.sync

import app.chat.channel.ChannelIterator
import cache.MessageCache
import event.EventHandler
import events.EventBatch
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.LogContext
import reaction.ReactionService
import results.SyncResult
import source.MessageSource
import java.util.concurrent.ConcurrentHashMap

/**
 * Brings the chat's offline state up to date after a batch of events: every event goes to the
 * [handlers], then each channel that the batch names is fetched from the [client] and its messages
 * are kept where they are newer than the stored copy, then the threads of those channels are
 * checked for replies whose parent message is missing. Uncaught errors of its [scope] are logged
 * by [UncaughtExceptionHandler] instead of ending the scope.
 */
class SyncRepository(
    client: ChatClient,
    private val cache: MessageCache = MessageCache(),
    private val reactions: ReactionService? = null,
    private val handlers: List<EventHandler> = emptyList(),
) {
    /** Where the sync's uncaught coroutine errors are logged. */
    val logger = LogContext("Chat:SyncManager")

    /** The scope that batches are synced in. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + UncaughtExceptionHandler(this))

    private val source = MessageSource(client)
    /**
     * One MessageState per cid, created on first use and kept for the repository's lifetime.
     */
    private val states = ConcurrentHashMap<String, MessageState>()

    /** The synced state of the channel [cid]. */
    fun state(cid: String): MessageState = states.getOrPut(cid) { MessageState(cid, cache) }

    /** Syncs the channels of [batch], then their threads. */
    suspend fun handleBatch(batch: EventBatch?): SyncResult {
        // The channel pass must finish first, since the thread pass only looks at states that
        // already exist.
        val channels = syncChannels(batch)
        return channels + syncThreads(this, batch)
    }

    /** Hands each event of [batch] to every handler, then syncs the channels the events name. */
    suspend fun syncChannels(batch: EventBatch?): SyncResult {
        // A null batch gives no events, so no handler runs and nothing is fetched.
        val events = batch?.sortedEvents.orEmpty()
        // Handlers take turns over the whole list: the first sees every event before the second
        // sees any.
        for (handler in handlers) {
            for (element in events) handler.handle(element)
        }
        // The cid list keeps one entry per naming event; events of other types add none.
        return syncEvents(this, batch, ChannelIterator(events.mapNotNull(::cidOf)))
    }

    /** Keeps [message] in [state] when it is newer than the stored copy; true when it was kept. */
    suspend fun updateMessage(state: MessageState?, message: Message?): Boolean {
        // Loading first makes the comparison run against the cached copies.
        if (state == null || message == null) return false
        state.load()
        return applyMessage(state, message)
    }

    /**
     * Stores [message] in [state] and the offline cache unless the stored copy was changed later:
     * the later of the server's and the local update time decides.
     */
    suspend fun applyMessage(state: MessageState?, message: Message?): Boolean {
        if (state == null || message == null) return false
        val stored = state[message.id]
        // Ties go to the incoming copy. Example: a stored copy updated at 1000 ms loses to an
        // incoming one updated at 900 but changed locally at 1200, because 1200 wins.
        if (stored != null && lastChange(stored) > lastChange(message)) return false
        state.put(message)
        cache.insertMessage(message)
        return true
    }

    companion object {
        /** Syncs each channel that [channelIterator] gives, adding up what each sync did. */
        @JvmStatic
        suspend fun syncEvents(
            repository: SyncRepository,
            batch: EventBatch?,
            channelIterator: ChannelIterator?,
        ): SyncResult {
            var result = SyncResult()
            val iterator = channelIterator ?: return result
            for (cid in iterator) result += syncChannel(repository, cid, batch)
            return result
        }

        /** Fetches the channel [id] ("type:id") and keeps its newer messages. */
        @JvmStatic
        suspend fun syncChannel(repository: SyncRepository, id: String?, batch: EventBatch?): SyncResult {
            // An id without a colon, such as an empty channel cid, is skipped with neither a fetch
            // nor a failure entry.
            if (id == null || !id.contains(':')) return SyncResult()
            val state = repository.state(id)
            // Any fetch error marks this channel failed and ends its sync; the other channels
            // still run.
            val fetched = runCatching { repository.source.fetchMessages(null, repository.reactions, id) }
                .getOrElse { return SyncResult(failed = listOf(id)) }
            var stored = 0
            for ((message, _) in fetched) {
                if (repository.updateMessage(state, message)) stored++
            }
            // Counts one channel and only the messages actually stored.
            return SyncResult(channels = 1, messages = stored)
        }

        /**
         * Checks the threads of the synced channels: a reply whose parent message is not held is
         * a thread that the sync missed, so its channel is synced again.
         */
        @JvmStatic
        suspend fun syncThreads(repository: SyncRepository, batch: EventBatch?): SyncResult {
            var syncResult = SyncResult()
            // Unlike the channel pass, cids are deduplicated here, so each channel is checked
            // once.
            val cids = batch?.sortedEvents.orEmpty().mapNotNull(::cidOf).toSet()
            for (cid in cids) {
                val state = repository.states[cid] ?: continue
                // A reply is orphaned when its parentId is set but no message with that id is
                // held.
                val orphaned = state.messages.any { reply -> reply.parentId?.let { state[it] == null } == true }
                // One refetch per channel; replies still orphaned afterwards are not checked again
                // in this batch.
                if (orphaned) syncResult += syncChannel(repository, cid, batch)
            }
            return syncResult
        }

        /** The channel ("type:id") that an event of a batch names: a message's or a channel's. */
        private fun cidOf(event: Any?): String? = when (event) {
            is Message -> event.cid.takeIf { it.isNotEmpty() }
            is Channel -> event.cid
            else -> null
        }

        /**
         * Missing times count as 0, so an undated stored copy is replaced by any incoming one.
         */
        private fun lastChange(message: Message): Long =
            maxOf(message.updatedAt?.time ?: 0L, message.updatedLocallyAt?.time ?: 0L, message.createdAt?.time ?: 0L)
    }
}
