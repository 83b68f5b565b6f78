package chat.flow

import com.squareup.moshi.JsonAdapter

/**
 * The list adapters of an offline-store converter set, under the shrunk names the shared insert
 * adapter reads: [Y] writes a list of ids, [Z] a table's second list column (a thread's reads).
 */
class ListAdapters(
    @JvmField val Y: JsonAdapter<*>,
    @JvmField val Z: JsonAdapter<*>,
)
