package channels

import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySorter

/** A stored channel query: its [filter], its sort and the [cids] of the channels it returned. */
data class QueryChannelsEntity(
    @JvmField val id: String,
    @JvmField val filter: FilterObject,
    @JvmField val querySort: QuerySorter<*>,
    @JvmField val cids: List<String>,
)
