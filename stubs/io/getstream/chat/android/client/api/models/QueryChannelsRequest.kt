package io.getstream.chat.android.client.api.models

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySortByField

/**
 * Stands in for Stream Chat's `QueryChannelsRequest` (io.getstream.chat.android.client.api.models):
 * which channels to fetch ([filter]), in what order ([querySort]) and which page ([offset], [limit]).
 */
data class QueryChannelsRequest(
    val filter: FilterObject,
    val offset: Int = 0,
    val limit: Int = 30,
    val querySort: QuerySortByField<Channel> = QuerySortByField(),
)
