/*
 * Stands in for two renamed classes that share one shrunk name: a camera capture's failure, and
 * the analytics SDK's printer of log messages (its companion).
 */
package app.core

import sdklog.SdkLogger

/** A capture that failed. */
open class CoreStateRef {
    companion object {
        /**
         * Writes [message] at [level] through the SDK-wide logger; [defaults] says which of the
         * other arguments are left out, as [SdkLogger.log] reads it.
         */
        @JvmStatic
        fun print(level: Int, throwable: Throwable?, message: () -> Any, defaults: Int) {
            SdkLogger.log(SdkLogger.printer, level, throwable, null, message, defaults)
        }
    }
}
