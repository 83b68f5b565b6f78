package reports

import android.content.Context
import app.push.InstanceCache
import app.sync2.ReportEvent
import core.model.serializers.SdkInstance

/*
 * Stands in for the analytics SDK's report sync entry under its renamed names: what triggered a
 * sync is the tree's ReportEvent, and the sync is the instance's task manager's interaction sync.
 */

/** What triggered a sync of the pending batches. */
typealias SyncTrigger = ReportEvent

object DataSyncManager {
    /** Gathers the stored data points of [sdkInstance] into a pending batch, ready for [syncData]. */
    fun batchData(context: Context, sdkInstance: SdkInstance) {
        InstanceCache.getNetworkRepository(context, sdkInstance).localStore.batchDataPoints()
    }

    /** Sends the pending batches of [sdkInstance], tagged with [trigger], as a queued job. */
    fun syncData(context: Context, sdkInstance: SdkInstance, trigger: SyncTrigger) {
        InstanceCache.getTaskManager(sdkInstance).sendInteractionData(context, trigger)
    }
}
