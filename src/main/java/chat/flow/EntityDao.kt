package chat.flow

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl

/**
 * An offline-store DAO of one table as its insert-all and delete-by-key callables use it: the
 * [database], the [inserter] of its rows and the shared [deleteStatement] bound with one key.
 */
class EntityDao(
    @JvmField val database: ChatDatabase_Impl,
    @JvmField val inserter: Any?,
    @JvmField val deleteStatement: Any?,
    /** The shared update statement that sets a date column of the rows with one key; see [DaoUpdateTask]. */
    @JvmField val updateStatement: Any? = null,
)
