/*
 * Writer with two modes, chosen by the constructor and held in type. Built from a Context (type
 * 0), it accepts every level and queues each call as a LogTask on the buffer of every SDK instance
 * whose settings allow that level. Built from a LogConfig (type 1), it prints to logcat when
 * release logging or DebugFlags is on and the config's level covers the call.
 */
package sdk.logging

import android.content.Context
import app.call.ui2.DebugFlags
import app.push.Analytics
import app.push.InstanceCache
import com.moengage.core.config.LogConfig
import app.debugger.logging.LogData

internal class SdkLogWriter : LogWriter {
    val type: Int
    val context: Context?
    val logConfig: LogConfig?

    constructor(logConfig: LogConfig) {
        this.type = 1
        this.context = null
        this.logConfig = logConfig
    }

    constructor(context: Context) {
        this.type = 0
        this.context = context
        this.logConfig = null
    }

    override fun log(logLevel: Int, tag: String, logMessage: String, data: List<LogData>, throwable: Throwable?) {
        when (type) {
            0 -> {
                try {
                    for (sdkInstance in Analytics.getAllInstances().values) {
                        val logSettings = sdkInstance.config.logSettings
                        // For example, an instance at level 3 takes calls at levels 1 to 3 and
                        // skips levels 4 and 5.
                        if (!logSettings.isEnabled() || logSettings.level < logLevel) continue
                        // Only the Context constructor sets context, and only type 0 reaches this
                        // line.
                        val instanceLogger = InstanceCache.getSdkState(context!!, sdkInstance)
                        instanceLogger.executor.submit(LogTask(instanceLogger, logLevel, logMessage, data, throwable))
                    }
                } catch (_: Throwable) {
                    // ignore
                } 
            }
            else -> {
                try {
                    LogUtils.printLog(logLevel, tag, LogUtils.formatMessage(logMessage, data), throwable)
                } catch (_: Throwable) {
                    // ignore
                }
            }
        }
    }

    override fun isLoggable(logLevel: Int): Boolean {
        when (type) {
            0 -> {
                return true
            }
            else -> {   //logConfig
                return (logConfig!!.isEnabledForReleaseBuild || DebugFlags.enabled) && logConfig.level >= logLevel
            }
        }
    }
}
