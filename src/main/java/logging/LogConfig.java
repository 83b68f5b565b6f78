/*
 * LoggerHolder passes these two fields as the delegate and validator of each TaggedLogger it
 * makes. Nothing is cached, so every message looks up StreamLog's current internal logger or
 * validator through the Kotlin object's INSTANCE field. A logger installed in StreamLog after this
 * class loads is therefore still the one used.
 */
package logging;

import io.getstream.log.IsLoggableValidator;
import io.getstream.log.StreamLog;
import io.getstream.log.StreamLogger;

/**
 * The logger and validator installed in Stream's StreamLog, for code that logs under a fixed tag
 * without a TaggedLogger. Both hand on to whatever StreamLog has installed at the time of the call.
 * Written in Java because StreamLog publishes the two only to inline callers (Kotlin's
 * {@code @PublishedApi internal}), which Kotlin code outside the library can't read.
 */
public final class LogConfig {
    /** Decides whether a message of a priority and tag is logged at all. */
    public static final IsLoggableValidator validator =
            (priority, tag) -> StreamLog.INSTANCE.getInternalValidator().isLoggable(priority, tag);

    /** Writes the messages that pass the validator. */
    public static final StreamLogger logger =
            (priority, tag, message, throwable) ->
                    StreamLog.INSTANCE.getInternalLogger().log(priority, tag, message, throwable);

    /**
     * Private, so no instance can be made outside the class; only the two static fields are used.
     */
    private LogConfig() {
    }
}
