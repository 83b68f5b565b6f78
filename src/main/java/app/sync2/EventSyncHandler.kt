package app.sync2

import android.content.Context
import app.call.ui2.DebugFlags
import app.crash.model.EventBatch
import app.network.model.ReportAddResponse
import app.push.InstanceCache
import app.sync.NetworkRepository
import batch.BatchMeta
import batch.SendOptions
import core.model.serializers.SdkInstance
import core.task.Job
import network.NetworkAdapter
import org.json.JSONArray
import org.json.JSONObject
import util.requestIdOf

class EventSyncHandler(val sdkInstance: SdkInstance) {
    val syncHelper = NetworkAdapter(sdkInstance)

    /**
     * Attaches metadata to the batch payload, including app state, trigger point, and retry/failure info.
     */
    fun attachMetaData(
        batch: EventBatch,
        appState: String,
        event: ReportEvent,
        lastFailedData: String?
    ) {
        try {
            sdkInstance.logger.log { "${TAG}.attachMetaData() inside meta data" }
            // Throws if the payload lacks a "meta" object; the error is only logged and the batch
            // is sent without the added fields.
            val mPayload = batch.payload.getJSONObject("meta")
            mPayload.put("appState", appState)
            mPayload.put("t_p", event.value)

            // Retry fields are written only for batches that have failed before.
            if (batch.retryCount > 0) {
                mPayload.put("r_c", batch.retryCount)
                mPayload.put("r_r", batch.lastFailedData)
            }

            if (lastFailedData != null) {
                // lastFailedData must be a JSON object string; a parse failure skips l_b but keeps
                // the fields already added.
                mPayload.put("l_b", JSONObject(lastFailedData))
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "${TAG}.attachMetaData() failed" }
        }
    }

    /**
     * Updates the config and submits the job that sends the pending batches.
     */
    internal fun flushEvents(
        context: Context,
        event: ReportEvent
    ) {
        sdkInstance.logger.log { "${TAG}.flushEvents() flushing events in queue" }
        // Settings are pushed before the job is queued; the sync itself runs later on the task
        // manager.
        updateConfig(context, false)
        sendInteractionData(context, event)
    }

    /**
     * Updates the SDK settings through [syncHelper] using the stored settings.
     */
    fun updateConfig(
        context: Context,
        includeMeta: Boolean
    ) {
        try {
            sdkInstance.logger.log { "${TAG}.updateConfig() updating config" }
            syncHelper.updateSettings(
                context,
                InstanceCache.getStorageHelper(context, sdkInstance).getSettings(),
                includeMeta
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "${TAG}.updateConfig() failed" }
        }
    }

    /**
     * Handles a failed batch send: updates the retry info of the batch, or once the maximum
     * retry count is reached, stores the failure data and deletes the batch.
     */
    fun handleFailedBatch(
        response: ReportAddResponse,
        batch: EventBatch,
        meta: BatchMeta,
        repo: NetworkRepository
    ) {
        sdkInstance.logger.log { "$TAG.send: sending data failed: $response" }
        val responseCode = response.responseCode

        // Response code 1000 gets no retry bookkeeping
        if (responseCode == 1000) {
            sdkInstance.logger.log { "$TAG.send: skipping for 1000" }
            return
        }

        // At the limit the batch is deleted after its retry history is saved, so the next send can
        // report it through the l_b meta field.
        if (batch.retryCount >= MAX_RETRY_COUNT) {
            sdkInstance.logger.log { "$TAG.send: Max retry reached, storing for debugging" }
            val retryFailedJson = JSONObject().apply {
                put("b_num", meta.batchNumber)
                put("r_c", batch.retryCount)
                put("r_r", batch.lastFailedData)
            }
            repo.storeLastFailedBatchData(retryFailedJson.toString())
            repo.deleteBatch(batch)
        } else {
            sdkInstance.logger.log { "$TAG.send: failed check for retry" }
            // The count is raised before the limit is next checked, so a batch is sent
            // maxRetryCount + 1 times before it is stored and deleted.
            batch.retryCount++
            val currentFailureData = batch.lastFailedData
            sdkInstance.logger.log { "$TAG.send: $responseCode $currentFailureData" }
            // lastFailedData must hold a JSON array string here; anything else throws and aborts
            // syncBatches, which then returns false.
            val errorArray = JSONArray(currentFailureData)
            // Keeps at most the last five response codes
            if (errorArray.length() == 5) {
                errorArray.remove(0)
            }
            errorArray.put(responseCode)
            sdkInstance.logger.log { "$TAG.send: $errorArray" }
            val failureData = errorArray.toString()
            batch.lastFailedData = failureData
            sdkInstance.logger.log { "$TAG.send: $batch" }
            repo.updateBatch(batch)
        }

        sdkInstance.logger.log { "${TAG}.syncBatch() send failed" }
    }

    /**
     * Sends the pending batches one by one until the queue is empty or a send fails.
     *
     * @param includeMeta  passed on in the [SendOptions] of each request.
     */
    @Suppress("NestedBlockDepth", "ReturnCount")
    internal fun syncBatches(
        event: ReportEvent,
        context: Context,
        includeMeta: Boolean
    ): Boolean {
        // Serialises concurrent syncs on this instance so two runs never send or delete the same
        // batch.
        synchronized(lock) {
            return try {
                sdkInstance.logger.log { "$TAG syncBatches: app state ${event.name}, generateRequestMeta : $includeMeta" }
                val instanceCache = InstanceCache
                val repo = instanceCache.getNetworkRepository(context, sdkInstance)
                val batchSender = BatchSender(sdkInstance)
                while (true) {
                    // The list is re-read after each full pass so batches added during the send
                    // are also drained; the loop only ends on an empty queue, a failure or an
                    // exception.
                    val batchList = repo.getPendingBatches()
                    val batchDataBeforeFlush = repo.getBatchDataBeforeFlush()
                    if (batchList.isEmpty()) {
                        sdkInstance.logger.log { "${TAG}.syncBatches() queue in empty, exiting" }
                        return true
                    }
                    for ((loopItem, batch) in batchList.withIndex()) {
                        batchSender.prepareRequestData(context, batch)
                        sdkInstance.logger.log { "${TAG}.syncBatches() item size ${batch.size} for ${batch.id}" }

                        @Suppress("SimplifyBooleanWithConstants", "KotlinConstantConditions")
                        val lastBatch = if (batchDataBeforeFlush != -1L && loopItem.toLong() != batchDataBeforeFlush - 1 || DebugFlags.isAppForeground) {
                            false
                        } else {
                            true
                        }

                        sdkInstance.logger.log { "${TAG}.syncBatches() last batch is: $lastBatch" }

                        val lastFailedData: String? = repo.getLastFailedDataOrNull()

                        val appState = if (DebugFlags.isAppForeground) "foreground" else "background"
                        attachMetaData(batch, appState, event, lastFailedData)
                        val meta = batchSender.buildBatchMeta(batch.payload)
                        sdkInstance.logger.log { "${TAG}.syncBatches() request meta $meta" }
                        // The request id is derived from batch id, request time and base URL, so
                        // each attempt of the same batch gets a new id once requestTime changes.
                        val requestId = requestIdOf(
                            meta.batchId + meta.requestTime + repo.apiClient.getConfig().baseUrl
                        )
                        val batchResult = repo.sendBatch(requestId, batch.payload, SendOptions(lastBatch, includeMeta))

                        sdkInstance.logger.log { "${TAG}.syncBatches() batch result $batchResult" }
                        if (!batchResult.isSuccess) {
                            handleFailedBatch(batchResult, batch, meta, repo)
                            // One failure stops the whole sync; remaining batches wait for the
                            // next run.
                            return false
                        } else {
                            // The saved failure record was sent with this batch, so it is cleared
                            // only after a successful send.
                            if (lastFailedData != null) {
                                repo.clearLastFailed()
                            }
                            repo.deleteBatch(batch)
                        }
                        repo.setLastEventSyncTime(System.currentTimeMillis())
                    }
                }
                // Not reached: the loop ends only through a return or an exception. The value gives
                // the try its Boolean type.
                @Suppress("UNREACHABLE_CODE")
                false
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) { "${TAG}.syncBatches() failed" }
                false
            }
        }
    }

    /**
     * Submits the SEND_INTERACTION_DATA job to the task manager.
     */
    fun sendInteractionData(
        context: Context,
        event: ReportEvent
    ) {
        try {
            sdkInstance.logger.log { "${TAG}.sendInteractionData() adding task to task manager" }
            sdkInstance.taskHandler.execute(
                Job("SEND_INTERACTION_DATA", true) { syncBatches(event, context, DebugFlags.isAppForeground) }
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "${TAG}.sendInteractionData() failed" }
        }
    }

    /**
     * Sends the pending batches at once, on the calling thread, before a logout wipes them; the
     * batches of the outgoing user go out with [option]'s meta setting.
     */
    fun logout(event: ReportEvent, context: Context, option: SendOptions) {
        syncBatches(event, context, option.includeMeta)
    }

    val lock = Any()

    private companion object {
        /** Sends of one batch that may fail before it is stored for debugging and dropped. */
        const val MAX_RETRY_COUNT = 2
    }
}
