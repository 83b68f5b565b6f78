package chat.thread

import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity
import java.util.Date

/**
 * One row of the offline store's thread table: the thread of the message [parentMessageId] in
 * channel [cid], its participants, its dates, its [read] states and its latest replies' ids.
 */
data class ThreadEntity(
    @JvmField val parentMessageId: String,
    @JvmField val cid: String,
    @JvmField val createdByUserId: String,
    @JvmField val activeParticipantCount: Int,
    @JvmField val participantCount: Int,
    @JvmField val threadParticipantIds: List<String>,
    @JvmField val lastMessageAt: Date?,
    @JvmField val createdAt: Date?,
    @JvmField val updatedAt: Date?,
    @JvmField val deletedAt: Date?,
    @JvmField val title: String,
    @JvmField val read: List<ChannelUserReadEntity>,
    @JvmField val latestReplyIds: List<String>,
)
