package reaction

import io.getstream.chat.android.models.Reaction

/**
 * Where the reactions that a synced message carries come from; a sync asks it once per fetched
 * message.
 */
fun interface ReactionService {
    /** The reactions given to the message [messageId]. */
    fun reactionsOf(messageId: String): List<Reaction>
}
