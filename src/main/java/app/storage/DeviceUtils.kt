/*
 * Gives an SDK instance its two SQLite helpers, each built on the application context so that no
 * activity is held. DeviceStorage also opens the SDK's private preferences file and a key-value
 * store over itself, while PushStorage holds the push tables. Each call builds a new helper, and a
 * helper creates its tables only when it first opens a database file that doesn't exist yet.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import core.model.serializers.SdkInstance

/**
 * The on-device storage of the analytics SDK: one database of pending batches and one
 * preferences file, shared by the instance's repositories.
 */
object DeviceUtils {

    fun getDeviceInfo(context: Context, sdkInstance: SdkInstance): DeviceStorage =
        DeviceStorage(context.applicationContext)

    /** The push module's database of the SDK instance. */
    fun getDatabase(context: Context, sdkInstance: SdkInstance): PushStorage = PushStorage(context.applicationContext)

    /**
     * The database ("batches" table: payload JSON, data point count, retry count, last failed
     * response codes) and the preferences of the SDK.
     */
    class DeviceStorage(context: Context) : SQLiteOpenHelper(context, "sdk_data.db", null, 1) {

        // MODE_PRIVATE keeps the preferences file readable only by this app.
        val preferences: SharedPreferences = context.getSharedPreferences("sdk_state", Context.MODE_PRIVATE)

        /** [preferences], under the name the remote config load reads them by. */
        val sharedPrefs: SharedPreferences
            get() = preferences

        /** The key-value table of this database. */
        val keyValueStore = prefs.KeyValueStore(this)

        // Runs only when the database file is first created; retry_count starts at 0 and
        // last_failed at an empty JSON array, so a new row needs only payload and size.
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE batches (id INTEGER PRIMARY KEY AUTOINCREMENT, payload TEXT NOT NULL, " +
                    "size INTEGER NOT NULL, retry_count INTEGER NOT NULL DEFAULT 0, " +
                    "last_failed TEXT NOT NULL DEFAULT '[]')"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // Only one version exists so far.
        }
    }

    /**
     * The push module's database: the campaigns shown (CAMPAIGNLIST: id, notification id, sent
     * and expiry time) and the payloads of the campaigns received (MESSAGES).
     */
    class PushStorage(context: Context) : SQLiteOpenHelper(context, "moe_push.db", null, 1) {

        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE CAMPAIGNLIST (_id INTEGER PRIMARY KEY AUTOINCREMENT, campaign_id TEXT, " +
                    "notification_id TEXT, sent_time INTEGER, expiry_time INTEGER)"
            )
            // MESSAGES is keyed on campaign_id, so a second plain insert for the same campaign
            // fails its constraint, while CAMPAIGNLIST has no unique key besides _id and can hold
            // repeats.
            db.execSQL("CREATE TABLE MESSAGES (campaign_id TEXT PRIMARY KEY, payload TEXT NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // Only one version exists so far.
        }
    }
}
