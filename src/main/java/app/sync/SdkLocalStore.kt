package app.sync

import android.content.ContentValues
import android.content.Context
import app.crash.model.EventBatch
import app.storage.DeviceUtils
import core.model.serializers.SdkInstance
import org.json.JSONObject

/**
 * The local side of one analytics SDK instance's repository: its pending batches, the record of
 * the last batch that failed for good, the last sync time, and its request config. Values go to
 * SQL as parameters.
 */
class SdkLocalStore(
    val context: Context,
    private val storage: DeviceUtils.DeviceStorage,
    val sdkInstance: SdkInstance,
) {

    /** Where the instance's data is sent: [baseUrl] is kept in the SDK prefs under "base_url". */
    class RequestConfig(val baseUrl: String)

    fun getConfig(): RequestConfig = RequestConfig(storage.preferences.getString("base_url", null).orEmpty())

    /** Up to [limit] pending batches, oldest first. */
    fun getPendingBatches(limit: Int): List<EventBatch> {
        val batches = mutableListOf<EventBatch>()
        storage.readableDatabase.rawQuery(
            "SELECT id, payload, size, retry_count, last_failed FROM batches ORDER BY id LIMIT ?",
            arrayOf(limit.toString())
        ).use { cursor ->
            while (cursor.moveToNext()) {
                batches += EventBatch(
                    id = cursor.getLong(0),
                    payload = JSONObject(cursor.getString(1)),
                    size = cursor.getInt(2),
                    retryCount = cursor.getInt(3),
                    lastFailedData = cursor.getString(4),
                )
            }
        }
        return batches
    }

    fun deleteBatch(batch: EventBatch) {
        storage.writableDatabase.delete("batches", "id = ?", arrayOf(batch.id.toString()))
    }

    /** Saves the batch's payload and retry state. */
    fun updateBatch(batch: EventBatch) {
        val values = ContentValues().apply {
            put("payload", batch.payload.toString())
            put("retry_count", batch.retryCount)
            put("last_failed", batch.lastFailedData)
        }
        storage.writableDatabase.update("batches", values, "id = ?", arrayOf(batch.id.toString()))
    }

    fun storeLastFailedBatchData(data: String) {
        storage.preferences.edit().putString("last_failed_batch_data", data).apply()
    }

    fun getLastFailedDataOrNull(): String? = storage.preferences.getString("last_failed_batch_data", null)

    fun clearLastFailed() {
        storage.preferences.edit().remove("last_failed_batch_data").apply()
    }

    /** How many batches were pending when the current flush began; -1 when none was counted. */
    fun getBatchDataBeforeFlush(): Long = storage.preferences.getLong("batch_data_before_flush", -1L)

    fun setLastEventSyncTime(time: Long) {
        storage.preferences.edit().putLong("last_event_sync_time", time).apply()
    }
}
