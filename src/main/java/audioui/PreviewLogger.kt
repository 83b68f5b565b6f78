/*
 * Splits logging into a validator and an output so either can be replaced. Both defaults forward
 * to StreamLog.
 */
package audioui

import io.getstream.log.IsLoggableValidator
import io.getstream.log.Priority
import io.getstream.log.StreamLog
import io.getstream.log.StreamLogger

/**
 * The audio preview's logger: callers ask [validator] before building a message, then write it
 * to [output] under [tag]. By default both go to the installed Stream log, and nothing is
 * written while none is installed.
 */
class PreviewLogger(
    val tag: String,
    val validator: IsLoggableValidator = IsLoggableValidator { _, _ -> StreamLog.isInstalled },
    val output: StreamLogger = object : StreamLogger {
        // The default validator ignores priority and tag and checks only whether StreamLog is
        // installed.
        override fun log(priority: Priority, tag: String, message: String, throwable: Throwable?) {
            // The message is already built, so the lambda only returns it in the form
            // StreamLog.log takes.
            StreamLog.log(priority, tag, throwable) { message }
        }
    },
)
