/*
 * Gives every chat event a type and a creation time, and orders events by that time.
 */
package app.event

import java.util.Date

/** An event of the chat service: its [type] (as the service names it) and when it was created. */
abstract class ChatEvent {
    abstract val type: String
    abstract val createdAt: Date

    /** The key that events sort by: when they were created. */
    fun sortKey(): Date = createdAt
}
