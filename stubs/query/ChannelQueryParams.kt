package query

import client.ChatApi
import settings.StateSettings

/**
 * Stands in for a bundled chat SDK's channel query parameters (the tree's [QueryParams] is a table
 * query): the client, sort, filter, paging, message limit and state settings of one query.
 */
class ChannelQueryParams(
    val chatApi: ChatApi,
    val sort: Any?,
    val filter: Any?,
    val offset: Int,
    val limit: Int,
    val messageLimit: Int,
    val stateSettings: StateSettings,
)
