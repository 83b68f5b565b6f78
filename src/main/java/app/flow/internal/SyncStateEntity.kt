package app.flow.internal

import java.util.Date

/** The offline store's sync state of one user: the channels it watches and when it last synced. */
data class SyncStateEntity(
    @JvmField val userId: String,
    @JvmField val activeChannelIds: List<String>,
    @JvmField val lastSyncedAt: Date?,
    @JvmField val rawLastSyncedAt: String?,
    @JvmField val markedAllReadAt: Date?,
)
