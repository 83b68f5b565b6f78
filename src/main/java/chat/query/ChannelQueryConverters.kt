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
)
