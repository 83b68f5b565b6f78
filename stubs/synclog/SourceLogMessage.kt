package synclog

import reports.LogListener

/** Stands in for the analytics SDK's log line of a log level update from [source], under its renamed name. */
class SourceLogMessage(private val kind: Int, private val source: LogListener) : () -> Any {

    override fun invoke(): Any = "Core_LogLevel updateLogLevel() : source $source"
}
