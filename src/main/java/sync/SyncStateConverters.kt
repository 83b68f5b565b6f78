package sync

import chat.flow.ListAdapters

/** The JSON converter the sync-state insert writes the active channel ids with ([moshi]'s Y). */
class SyncStateConverters(@JvmField val moshi: ListAdapters)
