/*
 * Writer that prints to logcat with data pairs appended and no tag; isLoggable ignores the level
 * and follows only DebugFlags.enabled.
 */
package sdk.logging

import app.call.ui2.DebugFlags
import app.debugger.logging.LogData

class LogcatLogWriter : LogWriter {
    override fun log(logLevel: Int, tag: String, logMessage: String, data: List<LogData>, throwable: Throwable?) {
        try {
            LogUtils.printLog(logLevel, "", LogUtils.formatMessage(logMessage, data), throwable)
        } catch (_: Throwable) {
            // ignore
        }
    }
    override fun isLoggable(logLevel: Int): Boolean {
        return DebugFlags.enabled
    }

}
