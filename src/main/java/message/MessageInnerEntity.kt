package message

import app.channel.ChannelInfo
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationEntity
import java.util.Date

/**
 * One row of stream_chat_message: a message's own columns, without its attachments and reactions
 * (those are rows of their own tables, see [MessageWithRelations]).
 */
data class MessageInnerEntity(
    @JvmField val id: String,
    @JvmField val cid: String,
    @JvmField val userId: String,
    @JvmField val text: String,
    @JvmField val html: String,
    @JvmField val type: String,
    @JvmField val syncStatus: SyncStatus,
    @JvmField val replyCount: Int,
    @JvmField val deletedReplyCount: Int,
    @JvmField val createdAt: Date?,
    @JvmField val createdLocallyAt: Date?,
    @JvmField val updatedAt: Date?,
    @JvmField val updatedLocallyAt: Date?,
    @JvmField val deletedAt: Date?,
    @JvmField val remoteMentionedUserIds: List<String>,
    @JvmField val mentionedUsersId: List<String>,
    @JvmField val reactionCounts: Map<String, Int>,
    @JvmField val reactionScores: Map<String, Int>,
    @JvmField val reactionGroups: Map<String, Any?>,
    @JvmField val parentId: String?,
    @JvmField val command: String?,
    @JvmField val shadowed: Boolean,
    @JvmField val i18n: Map<String, String>,
    @JvmField val showInChannel: Boolean,
    @JvmField val channelInfo: ChannelInfo?,
    @JvmField val silent: Boolean,
    @JvmField val extraData: Map<String, Any?>,
    @JvmField val replyToId: String?,
    @JvmField val pinned: Boolean,
    @JvmField val pinnedAt: Date?,
    @JvmField val pinExpires: Date?,
    @JvmField val pinnedByUserId: String?,
    @JvmField val threadParticipantsIds: List<String>,
    @JvmField val skipPushNotification: Boolean,
    @JvmField val skipEnrichUrl: Boolean,
    @JvmField val moderationDetails: ModerationDetailsEntity?,
    @JvmField val moderation: ModerationEntity?,
    @JvmField val messageTextUpdatedAt: Date?,
    @JvmField val pollId: String?,
)
