package app.ui.presence

import java.util.Date

/**
 * How a chat room's header words the other member's presence when that member is offline: a
 * last-active time less than a minute ago reads as "just now", an older one as "last seen".
 */
class UserPresence {

    /** Whether [date] is less than a minute before now. */
    fun isJustNow(date: Date): Boolean = System.currentTimeMillis() - date.time < 60_000L
}
