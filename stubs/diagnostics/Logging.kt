package diagnostics

import sdklog.SdkLogger

/**
 * Stands in for the analytics SDK's logging entry under its renamed name: it writes through the
 * SDK-wide logger ([SdkLogger.sink]), with the same flags as [SdkLogger.log].
 */
object Logging {

    /** Writes [message] at [level] with [throwable], as [SdkLogger.log] reads [defaults]. */
    @JvmStatic
    fun print(level: Int, throwable: Throwable?, message: () -> Any, defaults: Int) {
        SdkLogger.log(SdkLogger.sink, level, throwable, null, message, defaults)
    }
}
