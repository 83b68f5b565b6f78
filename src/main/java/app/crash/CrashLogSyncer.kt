package app.crash

import app.ui.callbacks.DispatchRunnable as A_2
import android.content.Context
import android.os.Build
import app.call.ui2.DebugFlags
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import sdklog.SdkLogger
import core.model.serializers.SdkInstance as w_2
import core.task.Job
import app.debugger.logging.LogData

class CrashLogSyncer(@JvmField val context: Context, @JvmField val sdkInstance: w_2) {

    fun syncCrashLogs() {
        try {
            SdkLogger.log(sdkInstance.logger, 0, null, null, { "syncUnHandledException(): Called for crashLog sync" }, 7)
            // Sync is handed to a tagged job rather than run inline; the true flag and tag go to
            // the Job along with the sync action.
            sdkInstance.taskHandler.execute(
                Job(
                    "TAG_SYNC_CRASH_LOG",
                    true,
                    A_2(9, this),
                )
            )
        } catch (throwable: Throwable) {
            SdkLogger.log(sdkInstance.logger, 1, throwable, null, { "syncCrashLogs()" }, 4)
        }
    }

    /**
     * Queues the crash-log sync as a task of this syncer's SDK instance, so that a batch sync
     * (app.sync2.SyncTask) sends the pending crash logs along with its batches.
     */
    fun addTaskForSdkInstance() = syncCrashLogs()

    companion object {
        /** One syncer per app id, made on first use by SdkInstanceHelper.getInstance. */
        @JvmField
        val instances = HashMap<String, CrashLogSyncer>()

        @JvmField
        val pendingCrashes = linkedMapOf<Any?, Any?>()

        @JvmStatic
        fun buildCrashMetadata(crashId: String?, crashTime: String): List<LogData> {
            // A null crashId is kept as a JSON null; appState reflects DebugFlags.isAppForeground at the moment of
            // building.
            val meta = JsonObject(
                linkedMapOf(
                    "crashId" to JsonPrimitive(crashId),
                    "crashTime" to JsonPrimitive(crashTime),
                    "manufacturer" to JsonPrimitive(Build.MANUFACTURER),
                    "model" to JsonPrimitive(Build.MODEL),
                    "appState" to JsonPrimitive(if (DebugFlags.isAppForeground) "foreground" else "background"),
                )
            ).toString()
            return listOf(
                LogData("meta", meta),
            )
        }
    }
}
