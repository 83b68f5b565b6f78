/*
 * Returns a copy of the thread with one reply merged in, leaving the receiver unchanged.
 */
package app.holder3

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Thread

/**
 * This thread with the reply [message] added: a reply already held (same id) is replaced, the
 * replies stay in the order they were written, the last message time moves on to the reply's,
 * and the reply's author joins the participants if new.
 */
internal fun Thread.withReply(message: Message): Thread {
    // A reply without a server time falls back to its local creation time.
    val sentAt = message.createdAt ?: message.createdLocallyAt
    // Replies sort by time, with any that have no time last; times 100 and 300 plus a new 200 give
    // 100, 200, 300.
    val replies = (latestReplies.filterNot { it.id == message.id } + message)
        .sortedBy { (it.createdAt ?: it.createdLocallyAt)?.time ?: Long.MAX_VALUE }
    val newParticipant = threadParticipants.none { it.id == message.user.id }
    // participantCount grows by one only for a new author; lastMessageAt never moves back, and
    // stays null when neither time exists.
    return copy(
        latestReplies = replies,
        lastMessageAt = listOfNotNull(lastMessageAt, sentAt).maxOrNull(),
        threadParticipants = if (newParticipant) threadParticipants + message.user else threadParticipants,
        participantCount = if (newParticipant) participantCount + 1 else participantCount,
    )
}
