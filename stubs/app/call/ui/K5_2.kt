package app.call.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composecall.callComposable
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Moderation
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User
import app.support.PollEntity
import message.MessageWithRelations

/**
 * Stands in for a bundled class of the chat SDK's offline store under its obfuscated name: [d]
 * turns a stored message back into the chat model, [e] a stored poll. Their compiled frames
 * (app.support.SuspendContinuationE, SuspendContinuationG) keep the row's counts, flags, dates and
 * moderation across the look-ups that suspend. Under the same shrunk name, [a] is Stream Video's
 * participants layout as the call content calls it.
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
        // Stream Chat's offline store also fills the reactions, reaction counts, mentioned users,
        // thread participants and reply count from the row. This conversion passes none of them,
        // so they keep Message's defaults, and it makes no look-ups beyond the author, the replied
        // message and the poll.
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

    /**
     * The poll that [entity] stores. Its option and vote rows (app.support.VoteDetail) keep no
     * fields, so the poll comes back with its id, name and description; [getUser] is the look-up
     * of a voter, which those rows give no id for.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    suspend fun e(entity: PollEntity, getUser: suspend (String) -> User): Poll =
        Poll(id = entity.id, name = entity.name, description = entity.description)

    /**
     * The participants' layout of [call] in [modifier]: each participant that the call knows
     * (its local participant, once it joined) drawn by [videoRenderer], one under the other, in
     * [style] and [layoutType]. [onRendered] is not called: no frame reaches a renderer here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        call: Ef.C_2,
        modifier: Modifier,
        style: rf.t_2,
        layoutType: rf.n_2,
        videoRenderer: @Composable (Modifier, Ef.C_2, Ef.R0_2) -> Unit,
        onRendered: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            Column(modifier) {
                listOfNotNull(call.n.p.Z()).forEach { participant ->
                    videoRenderer(Modifier.weight(1f).fillMaxWidth(), call, participant)
                }
            }
        }
    }
}
