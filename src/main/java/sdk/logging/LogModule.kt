/*
 * Turns on debug log capture for SDK instances and reacts to the app coming to the foreground.
 * Some setup happens only once across all instances: this object is registered as a lifecycle
 * listener and a Context-based SdkLogWriter is added to the global registry. Other setup happens
 * once per instance: an SdkInstanceLogWriter is added to that instance's logger, and
 * enabledSdkInstances records which instances are done. startDebugLogging enables an instance from
 * its own log settings and saves a non-expiring debugger config. applyDebuggerConfig enables an
 * instance from a stored config that has not expired and replaces the instance's log settings.
 * onForeground submits a flush task for each instance whose logging is enabled.
 */
package sdk.logging

import android.content.Context
import app.core.DispatchTask as CallInfo
import app.lifecycle.LifecycleInitializer
import app.push.Analytics
import app.push.InstanceCache
import app.sync2.ScheduledFlushTask
import com.moengage.core.internal.model.logging.DebuggerLogConfig
import core.model.serializers.SdkInstance
import listener.LifecycleListener
import reports.LogListener
import settings.LogSettings

internal object LogModule : LifecycleListener {
    val lock = Any()
    private var debugLoggingRegistered = false
    /**
     * Used as a set: a key appears only once its instance writer has been attempted, and its value
     * is always true.
     */
    private val enabledSdkInstances: MutableMap<SdkInstance, Boolean> = mutableMapOf()

    fun scheduleDebugLogTask(context: Context, sdkInstance: SdkInstance, logLevel: LogListener) {
        sdkInstance.taskHandler.submit(CallInfo(sdkInstance, logLevel, context, 28))
    }

    override fun onForeground(context: Context) {
        val sdkInstances = Analytics.getAllInstances()
        for (entry in sdkInstances) {
            val sdkInstance = entry.value
            val logSettings = sdkInstance.config.logSettings
            if (!logSettings.isEnabled()) continue
            sdkInstance.taskHandler.submit(ScheduledFlushTask(context, sdkInstance, 2))
        }
    }

    private fun Context.enableDebugLogging(sdkInstance: SdkInstance) {
        sdkInstance.logger.log { "LogModule enableDebugLogging() : " }
        // Nothing here resets this flag, so the global writer and the lifecycle listener are added
        // at most once.
        if (!debugLoggingRegistered) {
            sdkInstance.logger.log { "LogModule enableDebugLogging() : registering global log writer" }
            LifecycleInitializer.addListener(this@LogModule)

            Logger2.globalRegistry.addListener(SdkLogWriter(this))
            debugLoggingRegistered = true
        }
        if (enabledSdkInstances[sdkInstance] == null) {
            sdkInstance.logger.log { "LogModule enableDebugLogging() : registering instance log writer" }
            try {
                sdkInstance.logger.adapters.add(SdkInstanceLogWriter(this@enableDebugLogging, sdkInstance))
            } catch (_: Throwable) {
                // ignore
            }
            enabledSdkInstances[sdkInstance] = true
        }
    }

    internal fun Context.startDebugLogging(sdkInstance: SdkInstance) {
        sdkInstance.logger.log { "LogModule startDebugLogging() : " }
        val logSettings = sdkInstance.config.logSettings
        // Because the map is checked here, a second call for an already enabled instance neither
        // re-registers the writer nor overwrites the stored config.
        if (logSettings.isEnabled() && enabledSdkInstances[sdkInstance] == null) {
            enableDebugLogging(sdkInstance)
            val repository = InstanceCache.getNetworkRepository(this, sdkInstance)
            // An expiry of -1 marks the saved config as never expiring, which applyDebuggerConfig
            // accepts.
            repository.saveDebuggerConfig(DebuggerLogConfig(logSettings.level, true, -1))
        }
    }

    internal fun Context.applyDebuggerConfig(sdkInstance: SdkInstance) {
        sdkInstance.logger.log { "LogModule applyDebuggerConfig() : " }
        val repository = InstanceCache.getNetworkRepository(this, sdkInstance)
        val debugLogConfig = repository.debuggerConfigStore.get()
        // an expiry time of -1 means the debugger config never expires
        if (debugLogConfig.isLoggingEnabled && (debugLogConfig.expiryTime > System.currentTimeMillis() || debugLogConfig.expiryTime == -1L)) {
            // For example, an expiryTime of 1000 enables logging when the clock reads 999, but not
            // when it reads 1000.
            enableDebugLogging(sdkInstance)
            val config = sdkInstance.config
            // The new settings are assigned back to the instance, so
            // SdkInstanceLogWriter.isLoggable sees the debugger's level.
            sdkInstance.config = config.withLogSettings(LogSettings(debugLogConfig.logLevel, true))
        }
    }
}
