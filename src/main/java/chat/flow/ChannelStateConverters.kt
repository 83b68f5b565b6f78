package chat.flow

import com.squareup.moshi.JsonAdapter
import converter.MapConverter

/**
 * The JSON converters the channel-state insert writes its columns with: the members and reads
 * maps ([campaignStore]), the watcher ids ([moshi]), extraData ([mapConverter]), the own
 * capabilities ([listConverter]) and the user's membership ([membership]).
 */
class ChannelStateConverters(
    @JvmField val campaignStore: MemberAdapters,
    @JvmField val moshi: ListAdapters,
    @JvmField val mapConverter: MapConverter,
    @JvmField val listConverter: MapConverter,
    @JvmField val membership: MapConverter,
) {
    /** The adapters of a channel's members map and of its reads map. */
    class MemberAdapters(
        @JvmField val membersAdapter: JsonAdapter<*>,
        @JvmField val readsAdapter: JsonAdapter<*>,
    )
}
