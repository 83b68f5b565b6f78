package channels

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySortByField

/**
 * Stands in, under a renamed name, for Stream Chat Compose's query config of the channel list (the
 * SDK is not served): which channels the list shows ([filter]) and in what order ([querySort]).
 */
data class ChannelQuery(
    val filter: FilterObject,
    val querySort: QuerySortByField<Channel>,
)
