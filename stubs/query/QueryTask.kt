package query

import client.ChatApi
import settings.StateSettings

/**
 * Stands in for a bundled chat SDK's channel query task under its renamed name; nothing in the
 * tree shows its body. It keeps the parts of the query it was made for.
 */
class QueryTask(
    val chatApi: ChatApi,
    val sort: Any?,
    val filter: Any?,
    val offset: Int,
    val limit: Int,
    val messageLimit: Int,
    val stateSettings: StateSettings,
)
