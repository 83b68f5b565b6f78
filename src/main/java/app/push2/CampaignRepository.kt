/*
 * Per-instance push storage built from one StorageBundle. The outer class queries campaigns
 * directly. The inner Local reads and writes payloads through the bundle's JSON mapper.
 * DataAccessor pairs the writable database with the push preferences file.
 */
package app.push2

import android.content.ContentValues
import android.database.Cursor
import core.model.serializers.SdkInstance
import diagnostics.CampaignDbMapper
import pushmodel.NotificationPayload
import query.QueryParams
import repository.StorageBundle

/**
 * The push module's store for one SDK instance: the shown campaigns (CAMPAIGNLIST), the payloads
 * of received campaigns (MESSAGES) and the push preferences, read through [localRepository].
 */
class CampaignRepository(parts: StorageBundle, val sdkInstance: SdkInstance) {

    /**
     * Built once per repository; Local is an inner class, so it reads sdkInstance from this
     * repository.
     */
    val localRepository = Local(parts)

    /** The newest sent time stored for [notificationId], or -1 when none is stored. */
    fun getLatestSentTime(notificationId: String): Long =
        localRepository.dataAccessor.dbAdapter.database.rawQuery(
            "SELECT MAX(sent_time) FROM CAMPAIGNLIST WHERE notification_id = ?", arrayOf(notificationId)
        ).use { cursor -> if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else -1L }

    /** True when a campaign with [campaignId] was shown before. */
    fun isCampaignStored(campaignId: String): Boolean =
        localRepository.dataAccessor.dbAdapter.database.rawQuery(
            "SELECT 1 FROM CAMPAIGNLIST WHERE campaign_id = ? LIMIT 1", arrayOf(campaignId)
        ).use { it.moveToFirst() }

    /** The local side of the store. */
    inner class Local(parts: StorageBundle) {
        val sdkInstance: SdkInstance get() = this@CampaignRepository.sdkInstance

        /**
         * Each Local owns its own DataAccessor, so the database handle is taken when the
         * repository is built.
         */
        val dataAccessor = DataAccessor(parts)

        val marshallingHelper: CampaignDbMapper = parts.cache

        /** The stored payload of [campaignId], or null when none is stored. */
        fun getCampaignPayload(campaignId: String): NotificationPayload? =
            dataAccessor.dbAdapter.database.rawQuery(
                "SELECT payload FROM MESSAGES WHERE campaign_id = ?", arrayOf(campaignId)
            ).use { cursor ->
                if (cursor.moveToFirst()) NotificationPayload(marshallingHelper.jsonToPayload(cursor.getString(0))) else null
            }

        /** Stores (or replaces) the payload of [payload]'s campaign. */
        fun saveCampaignPayload(payload: NotificationPayload) {
            val values = ContentValues()
            values.put("campaign_id", payload.campaignId)
            values.put("payload", marshallingHelper.payloadToJson(payload.payload))
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE: a row that clashes on a
            // unique or primary key is replaced rather than failing.
            dataAccessor.dbAdapter.database.insertWithOnConflict("MESSAGES", null, values, 5)
        }

        /**
         * A missing key gives the empty string, and so does a stored null, so callers never get
         * null.
         */
        fun getLastShownCampaignId(): String = dataAccessor.preferences.getString("PREF_LAST_SHOWN_CAMPAIGN_ID", "") ?: ""
    }

    /** The database and the preferences of the store. */
    class DataAccessor(parts: StorageBundle) {
        val dbAdapter = DbAdapter(parts)

        /**
         * Mode 0 is Context.MODE_PRIVATE; every instance's store uses this same file name.
         */
        val preferences = Preferences(parts.context.getSharedPreferences("pref_moe_push", 0))
    }

    /** Queries and inserts on the push database; values always go as parameters. */
    class DbAdapter(parts: StorageBundle) {
        /**
         * Taking the writable database may open or create it, and that happens on the thread that
         * builds the repository.
         */
        val database = parts.database.writableDatabase

        /**
         * A limit of 0 or less sends no LIMIT, and a null whereClause selects every row; the
         * caller closes the returned cursor.
         */
        fun query(table: String, params: QueryParams): Cursor? = database.query(
            table,
            params.projection,
            params.whereClause?.selection,
            params.whereClause?.selectionArgs,
            null,
            null,
            params.orderBy,
            if (params.limit > 0) params.limit.toString() else null,
        )

        /**
         * SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
         */
        fun insert(table: String, values: ContentValues): Long = database.insert(table, null, values)
    }

    /** The push preferences, written at once. */
    class Preferences(private val preferences: android.content.SharedPreferences) {
        fun getString(key: String, default: String?): String? = preferences.getString(key, default)

        fun putString(key: String, value: String) {
            // apply writes in the background and returns at once; a read right after it still sees
            // the new value.
            preferences.edit().putString(key, value).apply()
        }

        fun getLong(key: String, default: Long): Long = preferences.getLong(key, default)

        fun putLong(key: String, value: Long) {
            preferences.edit().putLong(key, value).apply()
        }
    }
}
