/*
 * Wraps a SQLite open helper with a transaction runner and an upsert of dropped-event counts.
 * recordDropped runs inside runInTransaction. It first adds the count to an existing row for the
 * source and reason and, when no row matched, inserts a new one. Both steps run in one
 * transaction, so the update and the insert count as a single change to the database.
 */
package store

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped

/**
 * The transport's SQLite event store: the queued events and the counts of events that were
 * dropped, per log source and reason, for the client metrics upload.
 */
class EventStoreImpl(
    private val openHelper: SQLiteOpenHelper,
    val clock: Clock,
    val config: Config,
) {
    /** Wall-clock time source of the store. */
    fun interface Clock {
        /** The current time in milliseconds. */
        fun now(): Long
    }

    /** Limits of the store. */
    class Config(
        /** Events older than this many milliseconds are cleaned up. */
        val maxEventAge: Long,
    )

    /** The store's writable database. */
    fun database(): SQLiteDatabase = openHelper.writableDatabase

    /**
     * Adds [count] dropped events of [logSource] for [reason] to the stored drop counts.
     */
    fun recordDropped(count: Int, reason: LogEventDropped.Reason, logSource: String) {
        runInTransaction { database ->
            val reasonCode = reason.number.toString()
            // The statement adds to the stored count rather than replacing it, so drops of 3 and
            // then 2 for one source and reason leave 5.
            val updated = database.compileStatement(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? " +
                    "WHERE log_source = ? AND reason = ?"
            ).run {
                bindLong(1, count.toLong())
                bindString(2, logSource)
                bindString(3, reasonCode)
                executeUpdateDelete()
            }
            // No changed rows means this pair has no row yet, so the first drop for the pair
            // creates one, with the count as its starting value.
            if (updated == 0) {
                val values = ContentValues()
                values.put("log_source", logSource)
                values.put("reason", reason.number)
                values.put("events_dropped_count", count)
                database.insert("log_event_dropped", null, values)
            }
            null
        }
    }

    /**
     * Runs [operation] on the database in one transaction and returns its result; the transaction
     * is committed only when [operation] returns normally.
     */
    fun runInTransaction(operation: (SQLiteDatabase) -> Any?): Any? {
        val database = database()
        database.beginTransaction()
        try {
            val result = operation(database)
            // Marking the transaction successful before endTransaction is what commits it; an
            // exception skips this step, and the finally block then rolls the transaction back.
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    companion object {
        /** Runs [reader] over [cursor] and closes the cursor afterwards. */
        fun useCursor(cursor: Cursor, reader: (Cursor) -> Any?): Any? = cursor.use { reader(it) }
    }
}
