package app.support

import app.channel.ChannelInfo
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity
import java.util.Date

/**
 * One row of stream_chat_reply_message: a message that another message replies to, kept with the
 * columns a reply shows (no reactions, no reply of its own).
 */
data class ReplyMessageInnerEntity(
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
    @JvmField val parentId: String?,
    @JvmField val command: String?,
    @JvmField val shadowed: Boolean,
    @JvmField val i18n: Map<String, String>,
    @JvmField val showInChannel: Boolean,
    @JvmField val silent: Boolean,
    @JvmField val extraData: Map<String, Any?>,
    @JvmField val pinned: Boolean,
    @JvmField val pinnedAt: Date?,
    @JvmField val pinExpires: Date?,
    @JvmField val pinnedByUserId: String?,
    @JvmField val threadParticipantsIds: List<String>,
    @JvmField val moderationDetails: ModerationDetailsEntity?,
    @JvmField val messageTextUpdatedAt: Date?,
    @JvmField val pollId: String?,
    @JvmField val channelInfo: ChannelInfo?,
)
