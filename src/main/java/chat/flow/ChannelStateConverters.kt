package chat.flow

import app.support2.ChatCampaignStore
import converter.MapConverter

/**
 * The JSON converters the channel-state insert writes its columns with: the members and reads
 * maps ([campaignStore], built as its map-converter variant: the reads adapter in database, the
 * members adapter in cache), the watcher ids ([moshi]), extraData ([mapConverter]), the own
 * capabilities ([listConverter]) and the user's membership ([membership]).
 */
class ChannelStateConverters(
    @JvmField val campaignStore: ChatCampaignStore,
    @JvmField val moshi: ListAdapters,
    @JvmField val mapConverter: MapConverter,
    @JvmField val listConverter: MapConverter,
    @JvmField val membership: MapConverter,
) {
    /** DAO role: the database the table's delete runs in, read by TransactionCallable (case 0). */
    @JvmField var database: Any? = null

    /** DAO role: the table's shared delete statement (a chat.flow.DeleteQuery). */
    @JvmField var deleteQuery: Any? = null
}
