/*
 * Maps SyncStatus to and from an integer column by enum position.
 */
package converter

import io.getstream.chat.android.models.SyncStatus

/** Stores a message's or reaction's sync status as its position in [SyncStatus]. */
object SyncStatusConverter {
    /**
     * The stored number is the ordinal, so reordering SyncStatus entries would change the meaning
     * of rows already stored.
     */
    @JvmStatic
    fun syncStatusToInt(status: SyncStatus): Int = status.ordinal

    /** [syncStatusToInt] under the name the shared insert adapter calls. */
    fun encode(status: SyncStatus): Int = syncStatusToInt(status)

    /** An unknown stored number reads as still needing a sync, so the row is sent again. */
    @JvmStatic
    fun toSyncStatus(value: Int): SyncStatus = SyncStatus.entries.getOrElse(value) { SyncStatus.SYNC_NEEDED }
}
