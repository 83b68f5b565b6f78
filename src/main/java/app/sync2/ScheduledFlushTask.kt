package app.sync2

import android.content.Context
import app.call.ui2.DebugFlags
import app.push.InstanceCache
import core.model.serializers.SdkInstance

/**
 * [Runnable] that flushes events, syncs the pending batches or resets the SDK state,
 * depending on [mode].
 */
internal class ScheduledFlushTask @JvmOverloads constructor(
    val context: Context,
    val sdkInstance: SdkInstance,
    val mode: Int = FLUSH_MODE_PERIODIC,
) : Runnable {

    override fun run() {
        when (mode) {

            FLUSH_MODE_PERIODIC -> {
                // Periodic flush while the app is in the foreground
                InstanceCache.getTaskManager(sdkInstance).flushEvents(
                    context,
                    ReportEvent.APP_FOREGROUND_PERIODIC_FLUSH
                )
            }

            FLUSH_MODE_INIT_BATCH -> {
                // Updates the config, then syncs the pending batches with the APP_BACKGROUND trigger
                val appCtx = context.applicationContext
                sdkInstance.logger.log { "ScheduledFlushTask.INIT_BATCH: trying to sync INIT_BATCH" }
                val manager = InstanceCache.getTaskManager(sdkInstance)
                manager.updateConfig(appCtx, false)
                // Unlike the periodic mode, this syncs directly on the calling thread instead of
                // queuing a job.
                manager.syncBatches(ReportEvent.APP_BACKGROUND, appCtx, DebugFlags.isAppForeground)
            }

            else -> {
                // Resets the SDK state
                InstanceCache.getSdkState(context, sdkInstance).flush()
            }
        }
    }

    companion object {
        const val FLUSH_MODE_PERIODIC = 0
        const val FLUSH_MODE_INIT_BATCH = 1
        const val FLUSH_MODE_SCRATCH = 2
    }
}
