package records

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl

/**
 * An offline-store DAO of [RecordEntity] rows as its callables use it: the [database], the
 * [inserter] of one or many rows and the shared [deleteStatement] bound with one key.
 */
class RecordDao(
    @JvmField val database: ChatDatabase_Impl,
    @JvmField val inserter: Any?,
    @JvmField val deleteStatement: Any?,
)
