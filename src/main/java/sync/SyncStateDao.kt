package sync

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl

/**
 * The offline store's sync-state DAO as its callables use it: the [database], the [inserter] of
 * the per-user row and the converter of its active-channel list.
 */
class SyncStateDao(
    @JvmField val database: ChatDatabase_Impl,
    @JvmField val inserter: Any?,
    @JvmField val listConverter: Any?,
)
