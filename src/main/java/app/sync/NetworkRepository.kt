package app.sync

import app.crash.model.EventBatch
import app.network.model.ReportAddResponse
import batch.SendOptions
import core.model.serializers.SdkInstance
import network.NetworkAdapter
import org.json.JSONObject

/**
 * The repository of one analytics SDK instance: pending batches and sync state from the local
 * side ([apiClient]), sends through the remote side ([adapter]).
 */
class NetworkRepository(
    val adapter: NetworkAdapter,
    val apiClient: SdkLocalStore,
    val sdkInstance: SdkInstance,
) {

    fun getPendingBatches(): List<EventBatch> = apiClient.getPendingBatches(BATCH_PAGE_SIZE)

    fun getBatchDataBeforeFlush(): Long = apiClient.getBatchDataBeforeFlush()

    fun getLastFailedDataOrNull(): String? = apiClient.getLastFailedDataOrNull()

    fun storeLastFailedBatchData(data: String) = apiClient.storeLastFailedBatchData(data)

    fun clearLastFailed() = apiClient.clearLastFailed()

    fun deleteBatch(batch: EventBatch) = apiClient.deleteBatch(batch)

    fun updateBatch(batch: EventBatch) = apiClient.updateBatch(batch)

    fun setLastEventSyncTime(time: Long) = apiClient.setLastEventSyncTime(time)

    /** Sends one batch [payload] under [requestId] to the instance's base URL. */
    fun sendBatch(requestId: String, payload: JSONObject, options: SendOptions): ReportAddResponse =
        adapter.sendReport(apiClient.getConfig().baseUrl, requestId, payload, options)

    private companion object {
        const val BATCH_PAGE_SIZE = 100
    }
}
