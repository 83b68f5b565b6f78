package channels

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl

/**
 * The offline store's DAO of stored channel queries as its callables use it: the [database], the
 * [inserter] of query rows and the converters of the filter, sort and cid-list columns.
 */
class QueryChannelsDao(
    @JvmField val database: ChatDatabase_Impl,
    @JvmField val inserter: Any?,
    @JvmField val filterConverter: Any?,
    @JvmField val sortConverter: Any?,
    @JvmField val listConverter: Any?,
)
