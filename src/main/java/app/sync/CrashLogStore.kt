/*
 * Two SQLite tables in the instance's database support crash upload. crashes holds traces waiting
 * to be sent, and synced_crashes holds SHA-256 hashes of the traces already sent. The usual order
 * is saveCrash, then getCrashEntries, then markSynced and deleteCrashes on the same entries after
 * a successful send. Every method goes through database(), which creates both tables if they are
 * missing, so a fresh database works on the first call.
 */
package app.sync

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.crash.model.CrashDataEntity
import app.storage.DeviceUtils
import java.security.MessageDigest

/**
 * The crashes an analytics SDK instance stored for upload ("crashes": trace, time, crash id) and
 * the record of the traces already sent ("synced_crashes": hashed trace, sync time), in the
 * instance's database. Values go to SQL as parameters.
 */
internal class CrashLogStore(private val storage: DeviceUtils.DeviceStorage) {

    /** Up to [PAGE_SIZE] stored crashes, oldest first. */
    fun getCrashEntries(): List<CrashDataEntity> {
        val entries = mutableListOf<CrashDataEntity>()
        // rawQuery takes only string arguments, so PAGE_SIZE is bound as text for the LIMIT.
        database().rawQuery(
            "SELECT id, trace, time, crash_id FROM crashes ORDER BY id LIMIT ?",
            arrayOf(PAGE_SIZE.toString())
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // The column indexes 0 to 3 follow the order of the SELECT list.
                entries += CrashDataEntity(
                    id = cursor.getInt(0),
                    trace = cursor.getString(1),
                    time = cursor.getLong(2),
                    crashId = cursor.getString(3),
                )
            }
        }
        return entries
    }

    /** Records the SHA-256 of each entry's trace as synced now. */
    fun markSynced(entries: List<CrashDataEntity>) {
        val db = database()
        // One timestamp is taken for the whole call, so every entry marked together gets the same
        // synced_time.
        val now = System.currentTimeMillis()
        db.beginTransaction()
        try {
            for (entry in entries) {
                val values = ContentValues().apply {
                    // Only the 64-character hex hash is kept, never the trace itself, and isSynced
                    // looks it up by that hash.
                    put("hashed_trace", sha256(entry.trace))
                    put("synced_time", now)
                }
                // insertOrThrow throws on failure, which skips setTransactionSuccessful, so
                // endTransaction rolls back every insert made in this call.
                db.insertOrThrow("synced_crashes", null, values)
            }
            // synced_crashes has no unique constraint, so marking the same trace twice adds a
            // second row, and isSynced still answers true.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Removes [entries] from the stored crashes. */
    fun deleteCrashes(entries: List<CrashDataEntity>) {
        val db = database()
        db.beginTransaction()
        try {
            for (entry in entries) {
                // Each delete goes by row id. An id that is already gone deletes nothing, and all
                // deletes commit or roll back together.
                db.delete("crashes", "id = ?", arrayOf(entry.id.toString()))
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Keeps [trace] for upload, taken at [time] under [crashId]. */
    fun saveCrash(trace: String, time: Long, crashId: String) {
        val values = ContentValues().apply {
            put("trace", trace)
            put("time", time)
            put("crash_id", crashId)
        }
        // insertOrThrow raises SQLException instead of returning -1, for example when a NOT NULL
        // column has no value.
        database().insertOrThrow("crashes", null, values)
    }

    /** Whether [trace] is already kept for upload. */
    fun isStored(trace: String): Boolean =
        database().rawQuery("SELECT 1 FROM crashes WHERE trace = ? LIMIT 1", arrayOf(trace)).use { it.moveToFirst() }

    /** Whether a trace whose SHA-256 is [hashedTrace] was already sent. */
    fun isSynced(hashedTrace: String): Boolean =
        database().rawQuery("SELECT 1 FROM synced_crashes WHERE hashed_trace = ? LIMIT 1", arrayOf(hashedTrace))
            .use { it.moveToFirst() }

    /** The database with its two crash tables, made on first use. */
    private fun database(): SQLiteDatabase = storage.writableDatabase.also {
        // CREATE TABLE IF NOT EXISTS runs on every call and does nothing once the table exists.
        it.execSQL(
            "CREATE TABLE IF NOT EXISTS crashes (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "trace TEXT NOT NULL, time INTEGER NOT NULL, crash_id TEXT NOT NULL)"
        )
        it.execSQL(
            "CREATE TABLE IF NOT EXISTS synced_crashes (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "hashed_trace TEXT NOT NULL, synced_time INTEGER NOT NULL)"
        )
    }

    /**
     * Each digest byte becomes two lowercase hex digits, and a negative byte is formatted
     * unsigned, so -1 gives "ff". The result is always 64 characters.
     */
    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    private companion object {
        const val PAGE_SIZE = 100
    }
}
