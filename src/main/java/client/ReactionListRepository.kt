/*
 * Gathers the latest reactions of every message in a channel into one list ordered by creation
 * time. It then reverses that list or regroups it by how often each type occurs, as the sorting
 * asks.
 */
package client

import io.getstream.chat.android.client.channel.state.ChannelState
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.ReactionSorting
import io.getstream.chat.android.models.ReactionSortingByCount
import io.getstream.chat.android.models.ReactionSortingByLastReactionAt

/**
 * Where a reaction list reads its reactions: the latest reactions on a channel's messages, put in
 * the order the list's [ReactionSorting] asks for.
 */
class ReactionListRepository {

    /**
     * The latest reactions on [channelState]'s messages as they stand now: the first given first,
     * the latest first for [ReactionSortingByLastReactionAt], or those of the most given type
     * first for [ReactionSortingByCount].
     */
    fun reactions(channelState: ChannelState, sorting: ReactionSorting?): List<Reaction> {
        // Sorting by createdAt first gives the base order that both sorting cases build on.
        val reactions = channelState.messages.value.flatMap { it.latestReactions }.sortedBy { it.createdAt }
        return when (sorting) {
            ReactionSortingByLastReactionAt -> reactions.reversed()
            ReactionSortingByCount -> {
                val counts = reactions.groupingBy { it.type }.eachCount()
                // sortedByDescending is stable, so reactions of equally common types keep their
                // creation order. For example, like, love, like comes out as like, like, love.
                reactions.sortedByDescending { counts[it.type] }
            }
            else -> reactions
        }
    }
}
