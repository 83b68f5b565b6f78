package repository

import io.getstream.chat.android.models.Message

/**
 * Turns the reply ids that a stored thread keeps back into messages, so a thread read from the
 * database carries its latest replies again. [getMessage] reads one message by id from the store.
 */
class ThreadMapper(private val getMessage: suspend (String) -> Message?) {

    /** The stored messages of [ids], in that order; ids with no stored message are left out. */
    suspend fun latestReplies(ids: List<String>): List<Message> = ids.mapNotNull { getMessage(it) }
}
