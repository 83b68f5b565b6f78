package io.getstream.chat.android.models

import java.util.Date

/**
 * Stands in for Stream Chat's `Reaction` model (io.getstream.chat.android.models), which no
 * registry serves. The constructor order is the one the offline store's mapping uses.
 */
data class Reaction(
    val messageId: String = "",
    val type: String = "",
    val score: Int = 0,
    val user: User? = null,
    val userId: String = "",
    val createdAt: Date? = null,
    val createdLocallyAt: Date? = null,
    val updatedAt: Date? = null,
    val deletedAt: Date? = null,
    val syncStatus: SyncStatus = SyncStatus.COMPLETED,
    val extraData: Map<String, Any> = emptyMap(),
    val enforceUnique: Boolean = false,
) {
    /** The id of the reacting user: the attached user's id when there is one, else [userId]. */
    fun fetchUserId(): String = user?.id ?: userId
}
