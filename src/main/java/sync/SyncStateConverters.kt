package sync

import chat.flow.ListAdapters

/** The JSON converter the sync-state insert writes the active channel ids with ([moshi]'s Y). */
class SyncStateConverters(@JvmField val moshi: ListAdapters) {
    /** DAO role: the database the table's delete runs in, read by TransactionCallable (case 6). */
    @JvmField var database: Any? = null

    /** DAO role: the table's shared delete statement (a chat.flow.DeleteQuery). */
    @JvmField var deleteQuery: Any? = null
}
