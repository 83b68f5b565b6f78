/*
 * Holds one channel's stored state as a flat immutable record: type and id, display fields, flags,
 * members and reads in string-keyed maps, watchers, timestamps, extra data, sync status and
 * capabilities. Equality covers only the constructor properties, so records with equal fields
 * compare equal even if cid was reassigned.
 */
package chat.flow

import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.offline.repository.domain.channel.member.internal.MemberEntity
import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity
import java.util.Date

/**
 * Only hidden, the dates, lastMessageId and membership may be null; the maps, lists and set must
 * be passed, even if empty.
 */
data class ChannelEntity(
    val type: String,
    val channelId: String,
    val name: String,
    val image: String,
    val cooldown: Int,
    val createdByUserId: String,
    val frozen: Boolean,
    val hidden: Boolean?,
    val hideMessagesBefore: Date?,
    val members: Map<String, MemberEntity>,
    val memberCount: Int,
    val watcherIds: List<String>,
    val watcherCount: Int,
    val reads: Map<String, ChannelUserReadEntity>,
    val lastMessageAt: Date?,
    val lastMessageId: String?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val deletedAt: Date?,
    val extraData: Map<String, Any>,
    val syncStatus: SyncStatus,
    val team: String,
    val ownCapabilities: Set<String>,
    val membership: MemberEntity?
) {
    // "type:channelId"; declared in the body so it stays out of equals, hashCode and toString.
    var cid: String = String.format("%s:%s", type, channelId)
}
