package io.getstream.chat.android.client.api.models

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySortByField

/**
 * Stands in for Stream Chat's `QueryChannelsRequest` (io.getstream.chat.android.client.api.models):
 * which channels to fetch ([filter]), in what order ([querySort]) and which page ([offset], [limit]),
 * with how many messages and members each ([messageLimit], [memberLimit]).
 */
data class QueryChannelsRequest(
    val filter: FilterObject,
    val offset: Int = 0,
    val limit: Int = 30,
    val querySort: QuerySortByField<Channel> = QuerySortByField(),
    /** How many of each channel's latest messages come with it. */
    val messageLimit: Int = 0,
    /** How many of each channel's members come with it. */
    val memberLimit: Int = 1,
)
