/*
 * Bundles a tag with shared logging objects. logger is the Logger2 object itself, filter wraps its
 * isLoggable in a lambda, and output is the object that writes.
 */
package logging

import io.getstream.log.Priority

/**
 * Where one part of a call logs to: its [tag], the [logger] that says whether a priority is
 * logged under it, and the [output] that writes the line.
 */
class LogContext(@JvmField val tag: String) {
    @JvmField
    val logger = Logger2

    @JvmField
    val output = Output

    /** Says, as [logger] does, whether a priority is logged under a tag; for callers that check through it. */
    @JvmField
    val filter = LoggableFilter { priority, tag -> Logger2.isLoggable(priority, tag) }

    /** Writes a log line to the installed stream-log logger. */
    object Output {
        fun log(priority: Priority, tag: String, message: String, throwable: Throwable?) {
            Se.g_2.c.a(priority, tag, message, throwable)
        }
    }
}
