package io.getstream.chat.android.state.sync.internal

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.channel.ChannelInfo
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import io.getstream.result.Result as CallResult
import message.MessageDao
import message.MessageInnerEntity
import message.MessageWithRelations

/**
 * Stands in for Stream Chat's SyncMessagesWork (the SDK is not served): the background work that
 * syncs the messages of the channel whose id ("type:id") is in its input under DATA_CID, between
 * the connected user's offline store (which the client's offline plugin gives) and the chat
 * client. Messages stored while they still need a sync are sent and then stored as synced; the
 * channel's messages as the client holds them are stored beside them. Without a client, a
 * connected user, its offline store or a channel id the work fails; a send that fails leaves the
 * rest for a retry.
 */
class SyncMessagesWork(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val cid = inputData.getString("DATA_CID")
        val output = Data.Builder().putString("DATA_CID", cid).build()
        val client = runCatching { ChatClient.instance() }.getOrNull()
        val user = client?.getCurrentUser()
        val dao = client?.B?.firstNotNullOfOrNull { it.resolveDependency(MessageDao::class) }
        if (cid == null || !cid.contains(':') || client == null || user == null || dao == null) {
            return Result.failure(output)
        }
        val channelType = cid.substringBefore(':')
        val channelId = cid.substringAfter(':')

        for (pending in dao.selectBySyncStatus(cid, SyncStatus.SYNC_NEEDED)) {
            val sent = client.sendMessage(channelType, channelId, pending.message.toMessage(user)).execute()
            if (sent !is CallResult.Success) {
                return Result.retry()
            }
            dao.update(pending.message.copy(syncStatus = SyncStatus.COMPLETED, createdAt = sent.value.createdAt))
        }

        val channels = client.queryChannels(QueryChannelsRequest(Filters.eq("cid", cid), limit = 1)).execute()
        if (channels is CallResult.Success) {
            val messages = channels.value.firstOrNull()?.messages.orEmpty()
            dao.insert(messages.map { MessageWithRelations(it.toEntity(cid), emptyList(), emptyList(), emptyList()) })
        }
        return Result.success(output)
    }

    /** The stored message as the client sends it, from [user]. */
    private fun MessageInnerEntity.toMessage(user: User): Message = Message(
        id = id,
        text = text,
        extraData = extraData.filterValues { it != null }.mapValues { it.value!! },
        syncStatus = syncStatus,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        createdLocallyAt = createdLocallyAt,
        updatedLocallyAt = updatedLocallyAt,
        type = type,
        user = user,
        cid = cid,
    )

    /** The client's message as the offline store keeps it: synced, in the channel [cid]. */
    private fun Message.toEntity(cid: String): MessageInnerEntity = MessageInnerEntity(
        id, cid, user.id, text, "", type, SyncStatus.COMPLETED, 0, 0,
        createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt,
        emptyList(), emptyList(), emptyMap(), emptyMap(), emptyMap(), null, null, false, emptyMap(), false,
        ChannelInfo(cid, cid.substringAfter(':'), cid.substringBefore(':'), null, null), false, extraData,
        replyTo?.id, false, null, null, null, emptyList(), false, false, null, null, null, null,
    )
}
