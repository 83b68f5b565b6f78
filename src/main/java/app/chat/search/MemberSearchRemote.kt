/*
 * Searches one channel's members by name and returns the matching users. An empty query returns an
 * empty list at once, with no request. Otherwise it fetches up to 30 members with a name
 * autocomplete filter, sorted by name ascending. A failed request is logged and also gives an
 * empty list.
 */
package app.chat.search

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.extensions.cidToTypeAndId
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.querysort.QuerySortByField
import io.getstream.log.taggedLogger
import io.getstream.result.Result

class MemberSearchRemote(
    private val client: ChatClient,
    private val channelCid: String,
) : MemberSearch {

    private val logger by taggedLogger("Chat:UserLookupRemote")

    override suspend fun search(query: String) = if (query.isNotEmpty()) {
        client.searchMembersByName(channelCid, query)
    } else {
        emptyList()
    }

    private suspend fun ChatClient.searchMembersByName(cid: String, query: String): List<User> {
        // The cid must hold both the channel type and the id, because queryMembers needs them as
        // separate arguments.
        val (channelType, channelId) = cid.cidToTypeAndId()
        val filter = Filters.autocomplete("name", query)
        val sort = QuerySortByField.ascByName<Member>("name")

        val res = queryMembers(
            channelType = channelType,
            channelId = channelId,
            offset = 0,
            limit = 30,
            filter = filter,
            sort = sort,
        ).await()

        when (res) {
            is Result.Success -> {
                // The server's autocomplete match is narrowed again here, so a user is kept only
                // if their name contains the query in any letter case.
                return res.value.map(Member::user).filter {
                    it.name.contains(query, true)
                }
            }
            is Result.Failure -> {
                logger.e { "[queryMembersByUsername] failed: ${res.value.message}" }
                return emptyList()
            }
        }
    }
}
