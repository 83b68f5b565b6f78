package requests

import io.getstream.chat.android.models.FilterObject

/**
 * A query for users that [chat.api.ChatApi.queryUsers] sends: which users ([filter]), in what
 * order ([sort]: field names, each true when descending), which page ([offset], [limit]) and
 * whether to watch their [presence].
 */
data class UserQueryRequest(
    val filter: FilterObject,
    val offset: Int = 0,
    val limit: Int = 30,
    val sort: List<Pair<String, Boolean>> = emptyList(),
    val presence: Boolean = false,
)
