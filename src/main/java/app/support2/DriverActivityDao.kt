/*
 * Stores driver activity events in the driver_activity table and moves them through an upload
 * cycle: insert writes rows with isSynced 0, getUnsynced reads the rows still at 0, markSynced
 * sets the uploaded ids to 1, and deleteSynced then drops them. Every public method switches to
 * Dispatchers.IO and writes inside a RoomDatabase transaction. bindColumns and read are the two
 * mappings between DriverActivityEntity and a row. The insert adapter's callback also uses
 * bindColumns, so its INSERT text must keep the same column order as insert's.
 */
package app.support2

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import chat.flow.InsertAdapter
import app.tracking.DriverActivityEntity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

/**
 * Room DAO of the driver_activity table: the driver activity events kept on the device until
 * they are uploaded.
 */
class DriverActivityDao(@JvmField val database: RoomDatabase) {

    /** Work on the table queued to run one at a time, in order, by the session's flow. */
    @JvmField
    val requests = Channel<Request>(Channel.UNLIMITED)

    /** One queued piece of work: [block] runs, and [completion] gets its result or failure. */
    class Request(val block: suspend () -> Any?, val completion: CompletableDeferred<Result<Any?>>)

    /** A shared statement of the table (an app.core2.ActivityQuery), read by TransactionCallable's case 16. */
    @JvmField
    var query: Any? = null

    /** The insert adapter of a driver_activity row, for the callables that insert in their own transaction. */
    @JvmField
    val inserter: Any? = InsertAdapter(
        database,
        "INSERT INTO driver_activity (timestamp, activityType, latitude, longitude, storeCode, tripId, " +
            "shipmentNumber, isSynced) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
    ) { statement, entity -> bindColumns(statement, entity as DriverActivityEntity) }

    /** Stores [entity] under a new id (its own id is ignored). */
    suspend fun insert(entity: DriverActivityEntity) = withContext(Dispatchers.IO) {
        // Each insert runs in its own transaction. The statement is compiled fresh on every call
        // and closed by use, so nothing stays open if binding throws.
        database.runInTransaction {
            database.compileStatement(
                "INSERT INTO driver_activity (timestamp, activityType, latitude, longitude, storeCode, " +
                    "tripId, shipmentNumber, isSynced) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
            ).use { statement ->
                bindColumns(statement, entity)
                // id is left out of the column list, so SQLite assigns it, and executeInsert
                // returns that new rowid.
                statement.executeInsert()
            }
        }
    }

    /** The events not uploaded yet, oldest first. */
    suspend fun getUnsynced(): List<DriverActivityEntity> = withContext(Dispatchers.IO) {
        // The bound 0 matches how bindColumns stores false. ORDER BY id gives insertion order
        // because ids are assigned on insert.
        database.query(SimpleSQLiteQuery("SELECT * FROM driver_activity WHERE isSynced = ? ORDER BY id", arrayOf(0)))
            .use { cursor ->
                val list = ArrayList<DriverActivityEntity>(cursor.count)
                // read looks up columns by name, so the column order of SELECT * does not matter.
                // An empty table gives an empty list.
                while (cursor.moveToNext()) list.add(read(cursor))
                list
            }
    }

    /** Marks the events of [ids] as uploaded, in UPDATEs of at most 999 placeholders each, in one transaction. */
    suspend fun markSynced(ids: List<Long>) = withContext(Dispatchers.IO) {
        // Empty input returns before a transaction opens or an empty IN () clause is built, since
        // that clause is not valid SQL.
        if (ids.isEmpty()) return@withContext
        database.runInTransaction {
            // Chunks of 999 keep each statement within SQLite's traditional limit of 999 host
            // parameters. For example, 2500 ids run as chunks of 999, 999 and 502.
            ids.chunked(999).forEach { chunk ->
                val placeholders = chunk.joinToString(", ") { "?" }
                database.compileStatement("UPDATE driver_activity SET isSynced = 1 WHERE id IN ($placeholders)")
                    .use { statement ->
                        chunk.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
                        // All chunks share the enclosing transaction, so if any chunk throws, no
                        // row is marked.
                        statement.executeUpdateDelete()
                    }
            }
        }
    }

    /** Drops the events that are already uploaded. */
    suspend fun deleteSynced() = withContext(Dispatchers.IO) {
        database.runInTransaction {
            // Only rows that markSynced already set to 1 are removed. Events still waiting for
            // upload keep their rows.
            database.compileStatement("DELETE FROM driver_activity WHERE isSynced = 1").use { it.executeUpdateDelete() }
        }
    }

    /**
     * Positions 1 to 8 follow the column order of both INSERT strings. Reordering one list without
     * the other would put values in the wrong columns.
     */
    private fun bindColumns(statement: SupportSQLiteStatement, entity: DriverActivityEntity) {
        statement.bindString(1, entity.timestamp)
        statement.bindString(2, entity.activityType)
        statement.bindDouble(3, entity.latitude)
        statement.bindDouble(4, entity.longitude)
        statement.bindString(5, entity.storeCode)
        // A null tripId or shipmentNumber is bound as SQL NULL, and read turns it back into null.
        entity.tripId?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
        entity.shipmentNumber?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
        // SQLite has no boolean type, so the flag is stored as 1 or 0, the values getUnsynced and
        // markSynced compare against.
        statement.bindLong(8, if (entity.isSynced) 1L else 0L)
    }

    private fun read(cursor: Cursor): DriverActivityEntity {
        // getColumnIndexOrThrow throws IllegalArgumentException when a named column is missing
        // from the result.
        fun column(name: String) = cursor.getColumnIndexOrThrow(name)
        fun text(name: String) = column(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
        return DriverActivityEntity(
            id = cursor.getLong(column("id")),
            timestamp = cursor.getString(column("timestamp")),
            activityType = cursor.getString(column("activityType")),
            latitude = cursor.getDouble(column("latitude")),
            longitude = cursor.getDouble(column("longitude")),
            storeCode = cursor.getString(column("storeCode")),
            tripId = text("tripId"),
            shipmentNumber = text("shipmentNumber"),
            isSynced = cursor.getInt(column("isSynced")) != 0
        )
    }
}
