/*
 * Holds one SDK instance's pending report items and hands them off in batches. LogTask appends
 * items and counts them under lock. flush copies the list, resets the count, empties the list and
 * queues the copy in pendingBatches. Unless isSyncing is set, it then asks the instance's task
 * handler to run a dispatch runnable.
 */
package sdk.logging

import android.content.Context
import app.ui.callbacks.DispatchRunnable
import core.model.serializers.SdkInstance
import app.debugger.logging.ReportItem
import state.ValueHolder
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue

internal class LogBuffer(val context: Context, val sdkInstance: SdkInstance) {
    val logs: MutableList<ReportItem> = Collections.synchronizedList(mutableListOf())
    val lock = Any()
    var pendingCount = 0
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val pendingBatches: LinkedBlockingQueue<List<ReportItem>> = LinkedBlockingQueue()
    val isSyncing: ValueHolder<Boolean> = ValueHolder(false)

    fun flush() {
        val logs = this.logs.toList()
        pendingCount = 0
        this.logs.clear()
        pendingBatches.put(logs)
        if (!isSyncing.value) {
            try {
                // If scheduling throws, the error is swallowed and the batch stays queued.
                sdkInstance.taskHandler.executeRunnable(DispatchRunnable(13, this))
            } catch (_: Throwable) {
                // ignore
            }
        }
    }
}
