package sync

import android.content.Context
import reports.DataSyncManager
import reports.SyncTrigger
import sdk.SdkCore

/**
 * Stands in for the analytics SDK's scheduler of data syncs of one instance under its renamed
 * name: a trigger syncs the pending batches through DataSyncManager.
 */
class SyncScheduler(private val sdkInstance: SdkCore) {

    /** Syncs the pending batches for [trigger]; [fallback] is kept for a sync that cannot be scheduled. */
    fun schedule(trigger: SyncTrigger, context: Context, fallback: Boolean) {
        DataSyncManager.syncData(context, sdkInstance, trigger)
    }

    /** Syncs the pending batches for [trigger]. */
    fun onTrigger(context: Context, trigger: SyncTrigger) {
        DataSyncManager.syncData(context, sdkInstance, trigger)
    }
}
