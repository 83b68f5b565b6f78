/*
 * Two groups of calls share this object. d, i and e go to the SDK's Logger2.print with a fixed
 * level. isLoggable and log serve the stream-log path, and log delegates to LogContext.Output, so
 * both writing paths end in one place.
 */
package logging

import sdk.logging.Logger2 as SdkLogger2

/**
 * Short-hand SDK logger for the lifecycle observers: each call goes to the SDK's global log
 * registry at the level its name gives (debug, info or error), so the registered writers decide
 * whether it is printed.
 */
object Logger2 {

    /** Logs [message] at debug level (4). */
    fun d(message: () -> String) {
        // The message lambda is passed on unevaluated, not called here.
        SdkLogger2.print(4, null, message)
    }

    /** Logs [message] at info level (3). */
    fun i(message: () -> String) {
        SdkLogger2.print(3, null, message)
    }

    /** Logs [message] and [throwable] at error level (1). */
    fun e(throwable: Throwable?, message: () -> String) {
        SdkLogger2.print(1, throwable, message)
    }

    /** Whether the installed stream-log validator logs [priority] under [tag]. */
    fun isLoggable(priority: io.getstream.log.Priority, tag: String): Boolean = Se.g_2.d.l(priority, tag)

    /** Writes a log line through [LogContext.Output], for callers that log through the logger itself. */
    fun log(priority: io.getstream.log.Priority, tag: String, message: String, throwable: Throwable?) {
        LogContext.Output.log(priority, tag, message, throwable)
    }
}
