/*
 * Holds one SDK instance's local state in two places: tables in storage's SQLite database and keys
 * in storage's SharedPreferences. Events flow from saveDataPoint into datapoints, batchDataPoints
 * folds them into one batches row, and getPendingBatches hands them out for sending. After a send,
 * updateBatch records a retry or deleteBatch removes the batch. The datapoints and authorities
 * tables are created on demand by their helpers, while batches is never created here and has to
 * exist already. User identity data is kept apart, in the DataAccessor of the currently registered
 * application rather than in storage.preferences.
 */
package app.sync

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.analytics2.AnalyticsTracker
import app.crash.model.DataPoint
import app.crash.model.EventBatch
import app.storage.DeviceUtils
import app.storage.StorageProvider
import com.moengage.core.internal.model.logging.DebuggerLogConfig
import com.moengage.core.internal.model.network.Authority
import core.model.serializers.SdkInstance
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import storage.DataAccessor

/**
 * The local side of one analytics SDK instance's repository: its pending batches, the record of
 * the last batch that failed for good, the last sync time, and its request config. Values go to
 * SQL as parameters.
 */
class SdkLocalStore(
    val context: Context,
    val storage: DeviceUtils.DeviceStorage,
    val sdkInstance: SdkInstance,
) {

    /** Where the instance's data is sent: [baseUrl] is kept in the SDK prefs under "base_url". */
    class RequestConfig(val baseUrl: String)

    /** The instance's preferences as their writers take them. */
    val provider: StorageProvider = StorageProvider(DataAccessor.Preference(storage.preferences))

    /** [provider], under the name the SDK's initialisation reads the preferences by. */
    val storageProvider: StorageProvider
        get() = provider

    /** [sdkInstance], under the name the SDK's initialisation reads it by. */
    val sdkHandle: SdkInstance
        get() = sdkInstance

    /** The SDK debugger's log config kept in these preferences. */
    fun debuggerConfig(): DebuggerLogConfig = DebuggerConfigStore(storage.preferences).get()

    /** Whether verbose logging was forced on for this instance ("enable_debug_logs"); off unless set. */
    fun isDebugLoggingForced(): Boolean = storage.preferences.getBoolean("enable_debug_logs", false)

    /** Deletes every pending batch and the sync state kept in the preferences. */
    fun clearData() {
        // A null where clause deletes every row.
        storage.writableDatabase.delete("batches", null, null)
        // One editor removes the three sync keys together. base_url, unique_id and the authority
        // data are kept.
        storage.preferences.edit()
            .remove("last_failed_batch_data")
            .remove("batch_data_before_flush")
            .remove("last_event_sync_time")
            .apply()
    }

    /**
     * A missing base_url becomes "", so callers always get a non-null string.
     */
    fun getConfig(): RequestConfig = RequestConfig(storage.preferences.getString("base_url", null).orEmpty())

    /** Up to [limit] pending batches, oldest first. */
    fun getPendingBatches(limit: Int): List<EventBatch> {
        val batches = mutableListOf<EventBatch>()
        // rawQuery takes only strings, so limit is bound as text.
        storage.readableDatabase.rawQuery(
            "SELECT id, payload, size, retry_count, last_failed FROM batches ORDER BY id LIMIT ?",
            arrayOf(limit.toString())
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // JSONObject throws JSONException if a stored payload is not valid JSON.
                // last_failed may be null.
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
        // Deleting an id that does not exist changes nothing.
        storage.writableDatabase.delete("batches", "id = ?", arrayOf(batch.id.toString()))
    }

    /** Saves the batch's payload and retry state. */
    fun updateBatch(batch: EventBatch) {
        // size is not written here, so it keeps the value batchDataPoints stored.
        val values = ContentValues().apply {
            put("payload", batch.payload.toString())
            put("retry_count", batch.retryCount)
            put("last_failed", batch.lastFailedData)
        }
        storage.writableDatabase.update("batches", values, "id = ?", arrayOf(batch.id.toString()))
    }

    fun storeLastFailedBatchData(data: String) {
        // apply updates memory at once and writes to disk in the background.
        storage.preferences.edit().putString("last_failed_batch_data", data).apply()
    }

    fun getLastFailedDataOrNull(): String? = storage.preferences.getString("last_failed_batch_data", null)

    fun clearLastFailed() {
        storage.preferences.edit().remove("last_failed_batch_data").apply()
    }

    /** How many batches were pending when the current flush began; -1 when none was counted. */
    fun getBatchDataBeforeFlush(): Long = storage.preferences.getLong("batch_data_before_flush", -1L)

    fun setLastEventSyncTime(time: Long) {
        // The time is stored exactly as given.
        storage.preferences.edit().putLong("last_event_sync_time", time).apply()
    }

    /** The id this install reports itself under: a random UUID, made on first use and kept. */
    @Synchronized
    fun uniqueId(): String =
        storage.preferences.getString("unique_id", null)
            ?: UUID.randomUUID().toString().also { storage.preferences.edit().putString("unique_id", it).apply() }

    /** Whether the user opted out of data tracking; not opted out until told otherwise. */
    fun getDataTrackingState(): DataTrackingState =
        DataTrackingState(storage.preferences.getBoolean("data_tracking_opted_out", false))

    /** Whether the advertising id may be sent; off until turned on. */
    fun getDeviceIdentifierState(): DeviceIdentifierState =
        DeviceIdentifierState(storage.preferences.getBoolean("ad_id_tracking_enabled", false))

    /** The stored advertising id; empty when none was stored. */
    fun getGaid(): String = storage.preferences.getString("gaid", null).orEmpty()

    /** The push service the device's token comes from; Firebase Cloud Messaging unless stored otherwise. */
    fun getPushService(): String = storage.preferences.getString("push_service", null) ?: "FCM"

    /** The stored authorities (hosts the SDK's calls may go to), in the order they were saved. */
    fun getStoredAuthorities(): List<Authority> {
        val authorities = mutableListOf<Authority>()
        // The query has no placeholders, so the arguments are null. ORDER BY position restores the
        // list order that saveAuthorities wrote.
        authorityDatabase().rawQuery("SELECT url, blocked FROM authorities ORDER BY position", null).use { cursor ->
            while (cursor.moveToNext()) {
                // blocked is stored as 0 or 1, and any non-zero value reads as true.
                authorities += Authority(cursor.getString(0), cursor.getInt(1) != 0)
            }
        }
        return authorities
    }

    /** Replaces the stored authorities with [authorities], keeping their order. */
    fun saveAuthorities(authorities: List<Authority>) {
        val db = authorityDatabase()
        db.beginTransaction()
        try {
            // The old rows are deleted in the same transaction as the inserts, so a failing insert
            // rolls back to the previous list. An empty input leaves the table empty.
            db.delete("authorities", null, null)
            authorities.forEachIndexed { position, authority ->
                val values = ContentValues().apply {
                    // The list index becomes the primary key, so [a, b] is stored at positions 0
                    // and 1 and no two entries can collide.
                    put("position", position)
                    put("url", authority.url)
                    put("blocked", if (authority.isBlocked) 1 else 0)
                }
                db.insertOrThrow("authorities", null, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** When the authorities were last fetched from the server; -1 when they never were. */
    fun getLastAuthoritySyncTime(): Long = storage.preferences.getLong("last_authority_sync_time", -1L)

    fun setLastAuthoritySyncTime(time: Long) {
        // Read back by getLastAuthoritySyncTime, which returns -1 while the key is absent.
        storage.preferences.edit().putLong("last_authority_sync_time", time).apply()
    }

    /** Stores one tracked event ([DataPoint.details] is its JSON) until a batch takes it. */
    internal fun saveDataPoint(dataPoint: DataPoint): Long {
        val values = ContentValues()
        values.put("time", dataPoint.time)
        values.put("details", dataPoint.details)
        // SQLiteDatabase.insert returns the new row id, or -1 on error instead of throwing.
        return dataPointDatabase().insert("datapoints", null, values)
    }

    /**
     * Moves every stored data point into one pending batch, oldest first, with their JSON under
     * "viewsInfo", and deletes them, in one transaction; with none stored nothing is written.
     */
    fun batchDataPoints() {
        val db = dataPointDatabase()
        db.beginTransaction()
        try {
            val views = JSONArray()
            // -1 is only a starting value, and it is never used when no row is read.
            var lastId = -1L
            db.rawQuery("SELECT id, details FROM datapoints ORDER BY id", null).use { cursor ->
                while (cursor.moveToNext()) {
                    lastId = cursor.getLong(0)
                    // A details string that is not valid JSON throws here. The transaction then
                    // ends without success, so neither table changes.
                    views.put(JSONObject(cursor.getString(1)))
                }
            }
            // The return still runs the finally block, which ends the transaction without marking
            // it successful. Nothing had been written at that point.
            if (views.length() == 0) return
            val values = ContentValues()
            values.put("payload", JSONObject().put("viewsInfo", views).toString())
            // size records how many data points the batch holds.
            values.put("size", views.length())
            db.insert("batches", null, values)
            // Rows are deleted by the highest id that was read. For example, ids 3, 4 and 7 give
            // one batch of three entries, and the delete uses id <= 7.
            db.delete("datapoints", "id <= ?", arrayOf(lastId.toString()))
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Deletes the stored data points and the pending batches. */
    fun clearTables() {
        // Going through dataPointDatabase makes sure the table exists before the delete.
        dataPointDatabase().delete("datapoints", null, null)
        storage.writableDatabase.delete("batches", null, null)
    }

    /** The database with its datapoints table, made on first use. */
    private fun dataPointDatabase(): SQLiteDatabase = storage.writableDatabase.also {
        it.execSQL(
            "CREATE TABLE IF NOT EXISTS datapoints (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "time INTEGER NOT NULL, details TEXT NOT NULL)"
        )
    }

    /** Sets the install's id; null forgets it, so [uniqueId] makes a new one. */
    fun setUniqueId(id: String?) {
        // commit writes synchronously and returns success, unlike the apply calls used by the
        // other setters.
        storage.preferences.edit().putString("unique_id", id).commit()
    }

    /** The database with its authorities table, made on first use. */
    private fun authorityDatabase(): SQLiteDatabase = storage.writableDatabase.also {
        // position is an INTEGER PRIMARY KEY, so it also serves as the table's rowid.
        it.execSQL(
            "CREATE TABLE IF NOT EXISTS authorities (position INTEGER PRIMARY KEY, " +
                "url TEXT NOT NULL, blocked INTEGER NOT NULL DEFAULT 0)"
        )
    }

    /** The stored crashes of the instance, read and cleared by the crash-log upload. */
    internal val dataAccess: CrashLogStore
        get() = CrashLogStore(storage)

    /**
     * The user data of the instance: the identified user's identities and attributes, in the
     * files of the application the SDK runs in now (the app that registered it last).
     */
    val dataAccessor: DataAccessor
        get() = DataAccessor(AnalyticsTracker.holder.value.value)

    /** The user's unique id as the SDK stored it (NetworkRepository.storeUniqueId); null when none is set. */
    fun getUserUid(): String? = dataAccessor.preference.getString("user_attribute_unique_id", null)

    /** The identities the user was identified by, by name; null when none were set. */
    fun getUserIdentifiers(): Map<String, String>? {
        // All keys of the user preferences are scanned, and only "identity_" keys are kept with
        // that prefix removed, so "identity_email" becomes "email". Values are turned into text.
        val identities = dataAccessor.preference.preferences.all
            .filterKeys { it.startsWith("identity_") }
            .map { (key, value) -> key.removePrefix("identity_") to value.toString() }
            .toMap()
        // An empty result becomes null, so callers can tell that no identities are set.
        return identities.ifEmpty { null }
    }
}
