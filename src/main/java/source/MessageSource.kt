/*
 * Looks a channel up on the chat client by cid with a query for one result. It then walks that
 * channel's messages in order, writes each one to the optional cache and pairs it with the
 * reactions from the optional reaction service.
 */
package source

import cache.MessageCache
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.result.Result
import reaction.ReactionService

/**
 * Fetches a channel's messages from the chat [client] for a sync: each fetched message is stored in
 * the offline cache and paired with the reactions it carries.
 */
class MessageSource(private val client: ChatClient) {

    /**
     * The messages of the channel [key] ("type:id") as the client holds them, each with its
     * reactions from [reactionService] (none without one), after storing them in [cache].
     * A channel the client can't query gives no messages.
     */
    suspend fun fetchMessages(
        cache: MessageCache?,
        reactionService: ReactionService?,
        key: String?,
    ): List<Pair<Message, List<Reaction>>> {
        if (key == null) return emptyList()
        val channels = client.queryChannels(QueryChannelsRequest(Filters.eq("cid", key), limit = 1)).await()
        // A failed query or an empty list of channels yields no messages rather than an error.
        val messages = (channels as? Result.Success)?.value?.firstOrNull()?.messages.orEmpty()
        val items = ArrayList<Pair<Message, List<Reaction>>>(messages.size)
        for (message in messages) {
            cache?.insertMessage(message)
            // A null service and a null reaction list both give an empty list for that message.
            items += message to reactionService?.reactionsOf(message.id).orEmpty()
        }
        return items
    }
}
