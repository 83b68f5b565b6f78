/*
 * Two steps bracket a reaction-deletion call. handleReaction runs first and updates the stored
 * message optimistically; processOutcome runs after the server replies and sets the final sync
 * status. Both switch to the IO dispatcher for the DAO and return without effect when the message
 * isn't stored.
 */
package reaction

import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import message.MessageDao
import result.Ok
import result.Outcome
import java.util.Date

/**
 * The offline store's side of deleting a reaction: before the request goes out, the user's
 * reaction on the stored message is marked deleted and in progress, and the message's count for
 * its type drops; once the server answers, the reaction is marked synced, or left to sync again
 * when the call failed. A message that the store doesn't hold is left alone.
 */
class ReactionDeletion(private val dao: MessageDao) {

    /**
     * Marks [currentUser]'s [reactionType] reaction on the stored message [messageId] deleted (now),
     * in progress, and takes it off the message's reaction count.
     */
    suspend fun handleReaction(cid: String, messageId: String, reactionType: String, currentUser: User) {
        withContext(Dispatchers.IO) {
            val stored = dao.select(messageId) ?: return@withContext
            // The user's reaction is matched by user id and type; if none is stored, a new entity
            // is made so that the deletion is still recorded.
            val own = stored.reactions.firstOrNull { it.userId == currentUser.id && it.type == reactionType }
            val deleted = (own ?: ReactionEntity(messageId, currentUser.id, reactionType))
                .copy(deletedAt = Date(), syncStatus = SyncStatus.IN_PROGRESS)
            // The message row is written back with only this reaction in its reaction list.
            dao.insert(listOf(stored.copy(reactions = listOf(deleted))))
            // Only a reaction that counted (stored and not deleted yet) comes off the count.
            if (own != null && own.deletedAt == null) {
                val counts = stored.message.reactionCounts.toMutableMap()
                // A count of 1 drops to 0 and its key is removed, while 3 becomes 2; a missing key
                // counts as 0, so no zero or negative count is ever kept.
                val left = (counts[reactionType] ?: 0) - 1
                if (left > 0) counts[reactionType] = left else counts.remove(reactionType)
                dao.update(stored.message.copy(reactionCounts = counts))
            }
        }
    }

    /**
     * Records the server's [result] of deleting [currentUser]'s [reactionType] reaction on
     * [messageId]: synced on success, to be synced again on failure.
     */
    suspend fun processOutcome(cid: String, messageId: String, reactionType: String, currentUser: User, result: Outcome) {
        withContext(Dispatchers.IO) {
            val stored = dao.select(messageId) ?: return@withContext
            // Without a stored reaction there is nothing to mark, so the outcome is dropped.
            val reaction = stored.reactions.firstOrNull { it.userId == currentUser.id && it.type == reactionType }
                ?: return@withContext
            // Any outcome other than Ok, failure included, leaves the reaction marked for a later
            // sync.
            val status = if (result is Ok) SyncStatus.COMPLETED else SyncStatus.SYNC_NEEDED
            dao.insert(listOf(stored.copy(reactions = listOf(reaction.copy(syncStatus = status)))))
        }
    }
}
