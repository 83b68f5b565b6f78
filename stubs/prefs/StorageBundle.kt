package prefs

import android.database.sqlite.SQLiteOpenHelper
import app.storage.DeviceUtils

/**
 * Stands in for the analytics SDK's storage of one instance under its renamed name: the tree's
 * DeviceStorage, whose preferences and key-value table it reads.
 */
typealias StorageBundle = DeviceUtils.DeviceStorage

/**
 * Stands in for the analytics SDK's key-value store under its renamed name: text values by key,
 * in a table of the instance's database.
 */
class KeyValueStore(private val helper: SQLiteOpenHelper) {

    /** One stored value. */
    class Entry(val key: String, val value: String?)

    /** The entry under [key], or null when none is stored. */
    fun get(key: String): Entry? {
        val db = helper.writableDatabase
        db.execSQL("CREATE TABLE IF NOT EXISTS kv_store (key TEXT PRIMARY KEY, value TEXT)")
        db.rawQuery("SELECT value FROM kv_store WHERE key = ?", arrayOf(key)).use { cursor ->
            return if (cursor.moveToFirst()) Entry(key, cursor.getString(0)) else null
        }
    }
}
