@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Se

import io.getstream.log.Priority
import io.getstream.log.StreamLog

/**
 * Stands in for stream-log's [StreamLog] under its obfuscated name: [d] asks the installed
 * validator whether a message is logged, and [c] hands it to the installed logger.
 */
object g_2 {
    /** The installed validator. */
    object d {
        /** Whether a message of [priority] under [tag] is logged. */
        fun l(priority: Priority, tag: String): Boolean = StreamLog.internalValidator.isLoggable(priority, tag)
    }

    /** The installed logger. */
    object c {
        /** Logs [message] with [throwable] under [tag] at [priority]. */
        fun a(priority: Priority, tag: String, message: String, throwable: Throwable?) {
            StreamLog.internalLogger.log(priority, tag, message, throwable)
        }
    }
}
