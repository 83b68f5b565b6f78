package app.call.ui

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Moderation
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User
import message.MessageWithRelations

/**
 * Stands in for a bundled class of the chat SDK's offline store under its obfuscated name: [d]
 * turns a stored message back into the chat model. Its compiled frame
 * (app.support.SuspendContinuationE) keeps the message's counts, flags, dates and moderation
 * across the look-ups that suspend.
 */
object K5_2 {
    /**
     * The message that [entity] stores, with its author from [getUser], the message it replies to
     * from [getReply] and its poll from [getPoll]; a look-up runs only for an id the row holds.
     * Extra data entries that were stored as null are left out, as the model keeps no nulls.
     */
    @JvmStatic
    suspend fun d(
        entity: MessageWithRelations,
        getUser: suspend (String) -> User,
        getReply: suspend (String) -> Message?,
        getPoll: suspend (String) -> Poll?,
    ): Message {
        val row = entity.message
        val user = getUser(row.userId)
        val replyTo = row.replyToId?.let { getReply(it) }
        val poll = row.pollId?.let { getPoll(it) }
        val moderation = row.moderation?.let { Moderation(it.action ?: "", it.originalText ?: "") }
        val attachments = entity.attachments.map {
            Attachment(
                extraData = it.extraData.filterValues { value -> value != null }.mapValues { entry -> entry.value!! },
                type = it.type,
                title = it.title,
                name = it.name,
                titleLink = it.titleLink,
                ogUrl = it.ogUrl,
                assetUrl = it.assetUrl,
                imageUrl = it.imageUrl,
                mimeType = it.mimeType,
                thumbUrl = it.thumbUrl,
            )
        }
        return Message(
            id = row.id,
            text = row.text,
            attachments = attachments.toMutableList(),
            extraData = row.extraData.filterValues { it != null }.mapValues { it.value!! },
            syncStatus = row.syncStatus,
            createdAt = row.createdAt,
            updatedAt = row.updatedAt,
            deletedAt = row.deletedAt,
            createdLocallyAt = row.createdLocallyAt,
            updatedLocallyAt = row.updatedLocallyAt,
            type = row.type,
            user = user,
            cid = row.cid,
            replyTo = replyTo,
            pinned = row.pinned,
            pinExpires = row.pinExpires,
            silent = row.silent,
            shadowed = row.shadowed,
            parentId = row.parentId,
            showInChannel = row.showInChannel,
            moderation = moderation,
            poll = poll,
        )
    }
}
