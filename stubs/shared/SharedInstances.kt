package shared

import logging.LogContext

/**
 * Plain stand-in for a bundled library's shared instances under their renamed name; the callers
 * show only a lazily made [logContext].
 */
object SharedInstances {
    @JvmField
    val logContext: Lazy<LogContext> = lazy { LogContext("Video:Shared") }
}
