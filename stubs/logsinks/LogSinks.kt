// Stands in for a bundled logging library's holder of its log outputs under its renamed name: app.logging.DefaultLogger reads [LogSinks.defaultSink].
package logsinks

import logs.LogSink

/** The log outputs the library starts with. */
object LogSinks {
    /** The output that is used when none is given. */
    @JvmField
    val defaultSink: LogSink = object : LogSink {}
}
