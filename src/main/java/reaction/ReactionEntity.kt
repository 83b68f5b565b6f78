package reaction

import io.getstream.chat.android.models.SyncStatus
import java.util.Date

/**
 * One row of stream_chat_reaction. The row id comes from the message, user and type, so a user's
 * second reaction of one type to one message replaces the first.
 */
data class ReactionEntity(
    @JvmField val messageId: String,
    @JvmField val userId: String,
    @JvmField val type: String,
    @JvmField val score: Int = 1,
    @JvmField val createdAt: Date? = null,
    @JvmField val createdLocallyAt: Date? = null,
    @JvmField val updatedAt: Date? = null,
    @JvmField val deletedAt: Date? = null,
    @JvmField val enforceUnique: Boolean = false,
    @JvmField val extraData: Map<String, Any?> = emptyMap(),
    @JvmField val syncStatus: SyncStatus = SyncStatus.COMPLETED,
    @JvmField val id: Int = "$messageId$userId$type".hashCode(),
)
