/*
 * When run, sends level 1, the error and a lambda that builds a prefixed message to the SDK
 * logger's sink.
 */
package tasks

import sdklog.SdkLogger

/**
 * Reports an SDK error found on the way (a missing permission, a missing module) through the
 * SDK-wide logger, off the caller's thread. [kind] is the variant tag its callers pass.
 */
class ErrorReportTask(private val kind: Int, private val error: Throwable) : Runnable {

    override fun run() {
        SdkLogger.sink.log(1, error) { "Error reported: ${error.message}" }
    }
}
