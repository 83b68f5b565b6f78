/*
 * Syncs pending batches for a caller that waits on a latch: unless the shared holder already reads
 * true, it updates the config, syncs the batches and stores the outcome, then registers a task for
 * the SDK instance and counts the latch down.
 */
package app.sync2

import android.content.Context
import app.call.ui2.SdkInstanceHelper
import app.push.InstanceCache
import core.model.serializers.SdkInstance
import kotlin.jvm.internal.Ref
import sdk.logging.Logger2
import java.util.concurrent.CountDownLatch

class SyncTask(
    val resultHolder: Ref.BooleanRef,
    val sdkInstance: SdkInstance,
    val context: Context,
    val forceSync: Boolean,
    val syncType: ReportEvent,
    val doneLatch: CountDownLatch,
) : Runnable {
    override fun run() {
        Logger2.print { "$TAG: Sync batch started." }
        // A true result from an earlier run skips the sync.
        if (!resultHolder.element) {
            val manager = InstanceCache.getTaskManager(sdkInstance)
            val success = try {
                manager.sdkInstance.logger.log { "$TAG: Try to sync batches" }
                manager.updateConfig(context, false)
                manager.syncBatches(syncType, context, forceSync)
            } catch (t: Throwable) {
                Logger2.print(1, t) { "$TAG: run failed" }
                false
            }
            resultHolder.element = success
        }

        SdkInstanceHelper.getInstance(context, sdkInstance).addTaskForSdkInstance()

        // Counted down after the holder is written, so a thread waiting on the latch sees the
        // stored result.
        doneLatch.countDown()
    }
}
