/*
 * Each public method takes a message at one stage of a send, sets its sync status (and where
 * needed its cid and times) on a copy, and hands it to store, which runs on the IO dispatcher.
 * store looks the id up in the DAO. When no row exists it inserts a fresh row with no reactions,
 * attachments or related rows; otherwise it updates only text, status and times on the stored row.
 * The calls follow the send: onSendRequest first, then convertMessage on success or buildRequest
 * on failure, all keyed by the same message id.
 */
package message

import app.channel.ChannelInfo
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.result.Error
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * The offline store's side of sending a message: the message is stored as it goes out (in
 * progress), then as synced once the server took it; when the send failed it waits for the next
 * sync (SyncMessagesWork sends those), or is failed for good when the server refused it. Only the
 * message's own columns are written; a message already stored keeps its other columns.
 */
class MessageSendStore(private val dao: MessageDao) {

    /** Stores [message] of the channel [channelType]:[channelId] as being sent now. */
    suspend fun onSendRequest(channelType: String, channelId: String, message: Message) {
        // The cid is rebuilt from the two parts, so "messaging" and "general" give
        // "messaging:general". A createdLocallyAt that is already set is kept, so a resend keeps
        // its first local time.
        store(
            message.copy(
                cid = "$channelType:$channelId",
                syncStatus = SyncStatus.IN_PROGRESS,
                createdLocallyAt = message.createdLocallyAt ?: Date(),
            ),
        )
    }

    /** Stores [message], as the server answered the send, as synced. */
    suspend fun convertMessage(message: Message) {
        store(message.copy(syncStatus = SyncStatus.COMPLETED))
    }

    /**
     * Stores [message] whose send failed with [error]: failed for good when the server refused it
     * (a client error other than too many requests), else waiting for the next sync.
     */
    suspend fun buildRequest(message: Message, error: Error) {
        // Example: a network error with status 404 gives FAILED_PERMANENTLY, while 429, 500 or an
        // error that is not a network error give SYNC_NEEDED.
        val refused = error is Error.NetworkError && error.statusCode in 400..499 && error.statusCode != 429
        val status = if (refused) SyncStatus.FAILED_PERMANENTLY else SyncStatus.SYNC_NEEDED
        store(message.copy(syncStatus = status, updatedLocallyAt = Date()))
    }

    /** Writes [message]: a new row, or the stored row's text, status and times. */
    private suspend fun store(message: Message) = withContext(Dispatchers.IO) {
        val stored = dao.select(message.id)?.message
        if (stored == null) {
            dao.insert(listOf(MessageWithRelations(message.toEntity(), emptyList(), emptyList(), emptyList())))
        } else {
            // Dates that are null on the incoming copy fall back to the stored ones, so a server
            // reply without createdAt does not wipe the time already saved.
            dao.update(
                stored.copy(
                    text = message.text,
                    syncStatus = message.syncStatus,
                    createdAt = message.createdAt ?: stored.createdAt,
                    updatedAt = message.updatedAt ?: stored.updatedAt,
                    updatedLocallyAt = message.updatedLocallyAt ?: stored.updatedLocallyAt,
                ),
            )
        }
    }

    /** The message's own columns as the offline store keeps them. */
    private fun Message.toEntity(): MessageInnerEntity = MessageInnerEntity(
        id, cid, user.id, text, "", type, syncStatus, 0, 0,
        createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt,
        emptyList(), emptyList(), emptyMap(), emptyMap(), emptyMap(), parentId, null, shadowed, emptyMap(), showInChannel,
        ChannelInfo(cid, cid.substringAfter(':'), cid.substringBefore(':'), null, null), silent, extraData,
        replyTo?.id, pinned, null, pinExpires, null, emptyList(), false, false, null, null, null, null,
    )
}
