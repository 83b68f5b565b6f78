/*
 * Writer bound to one SDK instance. It queues each call as a LogTask on that instance's buffer
 * executor, and it accepts levels up to the configured level only while logging is enabled.
 */
package sdk.logging

import android.content.Context
import app.push.InstanceCache
import core.model.serializers.SdkInstance
import app.debugger.logging.LogData

internal class SdkInstanceLogWriter(
        private val context: Context,
        private val sdkInstance: SdkInstance
) : LogWriter {
    override fun log(logLevel: Int, tag: String, logMessage: String, data: List<LogData>, throwable: Throwable?) {
        val instanceLogger = InstanceCache.getSdkState(context, sdkInstance)
        // The message is passed in LogTask's tag position, so blank messages are not stored.
        instanceLogger.executor.submit(LogTask(instanceLogger, logLevel, logMessage, data, throwable))
    }
    override fun isLoggable(logLevel: Int): Boolean {
        val logSettings = sdkInstance.config.logSettings
        return logSettings.isEnabled() && logSettings.level >= logLevel
    }
}
