/*
 * Wraps ChatClient.queryMembers with offset 0 and limit PAGE_SIZE, so every query asks only for
 * the first 30 matching members; type and id are passed separately, not joined into a cid.
 */
package app.chat.query

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.querysort.QuerySortByField

/**
 * The chat client's member look-up, as the deferred query of [QueryInvoker] sees it: [api] runs
 * the query on the chat client when the call is made.
 */
class ChannelClient(@JvmField val api: Api) {

    /** Runs member queries on [client], one first page of [PAGE_SIZE] members each. */
    class Api(private val client: ChatClient) {

        /** The members of [channelType]:[channelId] that match [filter], in [sort]'s order. */
        fun queryMembers(channelType: String, channelId: String, filter: FilterObject, sort: QuerySortByField<Member>) =
            client.queryMembers(channelType, channelId, 0, PAGE_SIZE, filter, sort)
    }

    /**
     * Changing PAGE_SIZE changes the limit of every query Api makes; the offset stays 0.
     */
    companion object {
        /** The page size of a member query, the same as the query options' member limit. */
        const val PAGE_SIZE = 30
    }
}
