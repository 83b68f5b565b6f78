/*
 * The logger is built on the first read of lazyLogger and reused after that.
 */
package loggers

import logging.LogConfig
import logging.TaggedLogger

/**
 * Holds a lazily made chat logger; [kind] picks the tag it logs under. Kind 20 is the logger of
 * the chat's message-sync work.
 */
class LoggerHolder(private val kind: Int) {
    /** The logger; it hands on to whatever logger and validator StreamLog has installed. */
    val lazyLogger: Lazy<TaggedLogger> = lazy {
        // Every kind other than 20 shares the plain "Chat" tag.
        TaggedLogger(if (kind == 20) "Chat:SyncMessagesWork" else "Chat", LogConfig.logger, LogConfig.validator)
    }
}
