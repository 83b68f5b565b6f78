/*
 * Writes and reads back the "meta" block of a batch payload. prepareRequestData edits the batch's
 * JSONObject in place before each send. buildBatchMeta extracts the same three fields, so it has
 * to be called after prepareRequestData.
 */
package app.sync2

import android.content.Context
import app.crash.model.EventBatch
import batch.BatchMeta
import core.model.serializers.SdkInstance
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Prepares the batches of one analytics SDK instance for sending: each payload gets a "meta"
 * object with its batch id ("bid", kept across retries), its batch number ("b_num", the stored
 * row id) and the time of this send ("request_time", UTC).
 */
class BatchSender(val sdkInstance: SdkInstance) {

    fun prepareRequestData(context: Context, batch: EventBatch) {
        // An existing meta object is reused so that a retry keeps its bid. Otherwise a new object
        // is attached to the payload.
        val meta = batch.payload.optJSONObject("meta") ?: JSONObject().also { batch.payload.put("meta", it) }
        if (!meta.has("bid")) meta.put("bid", UUID.randomUUID().toString())
        meta.put("b_num", batch.id)
        // request_time is overwritten on every call, so each retry carries its own send time.
        meta.put("request_time", isoTime(System.currentTimeMillis()))
    }

    /** The meta that [prepareRequestData] put into [payload]. */
    fun buildBatchMeta(payload: JSONObject): BatchMeta {
        // getJSONObject and getString throw JSONException when meta or one of its fields is
        // missing.
        val meta = payload.getJSONObject("meta")
        return BatchMeta(meta.getString("bid"), meta.getString("request_time"), meta.getInt("b_num"))
    }

    /**
     * A new SimpleDateFormat is built on each call because instances are not thread-safe.
     * Locale.US and the UTC zone keep the text independent of the device's settings.
     */
    private fun isoTime(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(millis))
}
