package items

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl

/**
 * The offline store's DAO of [ItemEntity] rows (the stored users, the current one under the id
 * "me") as its insert callables use it: the [database] and the [inserter] of one or many rows.
 */
class ItemDao(
    @JvmField val database: ChatDatabase_Impl,
    @JvmField val inserter: Any?,
)
