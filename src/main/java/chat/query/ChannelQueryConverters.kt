package chat.query

import chat.flow.ListAdapters
import converter.MapConverter

/**
 * The JSON converters the channel-query insert writes with: the filter's map form
 * ([listConverter]), the sort's list form ([stringListConverter]) and the cids ([moshi]'s Y).
 */
class ChannelQueryConverters(
    @JvmField val listConverter: MapConverter,
    @JvmField val stringListConverter: MapConverter,
    @JvmField val moshi: ListAdapters,
) {
    /** DAO role: the database the table's delete runs in, read by TransactionCallable (case 4). */
    @JvmField var database: Any? = null

    /** DAO role: the table's shared delete statement (a chat.flow.DeleteQuery). */
    @JvmField var deleteQuery: Any? = null
}
