/*
 * Applies the same mask rule as log.SdkLogger but writes to SdkLogger.sink. The one-argument
 * overload passes mask 0, so its explicit level and null throwable stand.
 */
package logcat

import sdklog.SdkLogger

/**
 * Writes an analytics SDK message through the SDK-wide logger ([SdkLogger.sink]).
 */
object LogPrinter {

    /**
     * Bit 1 of [defaults] logs at the verbose level (5) instead of [level]; bit 2 leaves out
     * [throwable].
     */
    @JvmStatic
    fun print(level: Int, throwable: Throwable?, message: () -> Any, defaults: Int) {
        // With defaults 1 and level 1, the line logs at 5. Defaults 2 drops the throwable and
        // keeps the level.
        val logLevel = if (defaults and 1 != 0) 5 else level
        val error = if (defaults and 2 != 0) null else throwable
        SdkLogger.sink.write(logLevel, error, message)
    }

    /** Writes [message] at the info level (3), with no throwable. */
    @JvmStatic
    fun print(message: () -> Any) = print(3, null, message, 0)
}
