/*
 * Picks a message's creation time, preferring the server's createdAt to the local
 * createdLocallyAt, and compares it or falls back to a default; isAfter and createdAt use the same
 * order.
 */
package messagefilter

import io.getstream.chat.android.models.Message
import java.util.Date

/** Date checks on chat messages. */
object MessageDates {
    /**
     * True when [message] was created after [date]. A message the server has not confirmed yet
     * has no createdAt, so its local creation time counts; a message with neither time is kept.
     */
    fun isAfter(message: Message, date: Date): Boolean {
        val created = message.createdAt ?: message.createdLocallyAt ?: return true
        // Date.after is strict, so a message created exactly at date gives false.
        return created.after(date)
    }

    /** When [message] was created: the server's time, else the local one; null when it has neither. */
    @JvmStatic
    fun createdAt(message: Message): Date? = message.createdAt ?: message.createdLocallyAt

    /** When [message] was created, or [default] when it has no time. */
    @JvmStatic
    fun dateOrDefault(message: Message, default: Date): Date = createdAt(message) ?: default
}
