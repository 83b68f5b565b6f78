package usecase

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import request.LiveTrackingRequest

/**
 * Local store of the live-tracking points whose send failed, keyed by the nik of the session that
 * saved them, so a later sync can send them again with their original capture time. A plain
 * SQLite table: the tree has no generated Room DAO for it.
 */
class PendingTrackingStore(context: Context) :
    SQLiteOpenHelper(context.applicationContext, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "nik TEXT NOT NULL, code TEXT NOT NULL, created_at TEXT NOT NULL, " +
                "phone_no TEXT NOT NULL, trip_id TEXT, store_code TEXT NOT NULL, " +
                "latitude REAL NOT NULL, longitude REAL NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Only one version exists so far.
    }

    /**
     * Keeps [request] for [nik]; returns the new row id.
     */
    fun insert(nik: String, request: LiveTrackingRequest): Long {
        val values = ContentValues().apply {
            put("nik", nik)
            put("code", request.code)
            put("created_at", request.createdAt)
            put("phone_no", request.phoneNo)
            put("trip_id", request.tripId)
            put("store_code", request.storeCode)
            put("latitude", request.latitude)
            put("longitude", request.longitude)
        }
        return writableDatabase.insert(TABLE, null, values)
    }

    /**
     * The points kept for [nik], oldest first, each with its row id.
     */
    fun pending(nik: String): List<Pair<Long, LiveTrackingRequest>> {
        val rows = mutableListOf<Pair<Long, LiveTrackingRequest>>()
        readableDatabase.rawQuery(
            "SELECT id, code, created_at, phone_no, trip_id, store_code, latitude, longitude " +
                "FROM $TABLE WHERE nik = ? ORDER BY id",
            arrayOf(nik)
        ).use { cursor ->
            while (cursor.moveToNext()) {
                rows += cursor.getLong(0) to LiveTrackingRequest(
                    code = cursor.getString(1),
                    createdAt = cursor.getString(2),
                    phoneNo = cursor.getString(3),
                    tripId = cursor.getString(4),
                    storeCode = cursor.getString(5),
                    latitude = cursor.getDouble(6),
                    longitude = cursor.getDouble(7),
                )
            }
        }
        return rows
    }

    /**
     * Removes the point with row [id] once it has been sent.
     */
    fun delete(id: Long) {
        writableDatabase.delete(TABLE, "id = ?", arrayOf(id.toString()))
    }

    private companion object {
        const val DB_NAME = "live_tracking.db"
        const val DB_VERSION = 1
        const val TABLE = "pending_live_tracking"
    }
}
