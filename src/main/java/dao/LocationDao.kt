/*
 * Stores trip location points in tracking_location with raw SQL on the Room database. Each public
 * method moves to the IO dispatcher. Writes bind values through bindColumns, whose placeholders 1
 * to 10 follow the column order that the INSERT and UPDATE strings share. Reads go through query,
 * which turns each cursor row into an entity with read. The inserter and updater adapters hold the
 * same SQL and binding, for callers outside this class.
 */
package dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import chat.flow.InsertAdapter
import message.UpdateAdapter
import app.tracking.TrackingLocationEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Room DAO of the tracking_location table: the trip's location points, stored as they are taken
 * and marked synced once uploaded.
 */
class LocationDao(@JvmField val database: RoomDatabase) {

    /** The insert adapter of a tracking_location row, for the callables that insert in their own transaction. */
    @JvmField
    val inserter: Any? = InsertAdapter(
        database,
        "INSERT INTO tracking_location (latitude, longitude, accuracy, heading, speed, timeStamp, " +
            "isSynced, tripId, shipmentNumber, storeCode) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
    ) { statement, entity -> bindColumns(statement, entity as TrackingLocationEntity) }

    /** The update adapter of a tracking_location row (matched by id), acquired once per batch. */
    @JvmField
    val updater: Any? = UpdateAdapter(
        database,
        "UPDATE tracking_location SET latitude = ?, longitude = ?, accuracy = ?, heading = ?, " +
            "speed = ?, timeStamp = ?, isSynced = ?, tripId = ?, shipmentNumber = ?, storeCode = ? " +
            "WHERE id = ?",
    ) { statement, entity ->
        bindColumns(statement, entity as TrackingLocationEntity)
        // The id fills placeholder 11, the WHERE clause, after the ten SET columns.
        statement.bindLong(11, entity.id)
    }

    /** Stores [entity] under a new id (its own id is ignored). */
    suspend fun insert(entity: TrackingLocationEntity) = withContext(Dispatchers.IO) {
        // Runs in a Room transaction: committed when the block returns, rolled back if it throws.
        database.runInTransaction {
            database.compileStatement(
                "INSERT INTO tracking_location (latitude, longitude, accuracy, heading, speed, timeStamp, " +
                    "isSynced, tripId, shipmentNumber, storeCode) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
            ).use { statement ->
                bindColumns(statement, entity)
                // The new row id that executeInsert returns is discarded, so a caller that needs
                // it must read the row back.
                statement.executeInsert()
            }
        }
    }

    /** Every stored point, oldest first. */
    suspend fun getAll(): List<TrackingLocationEntity> =
        query("SELECT * FROM tracking_location ORDER BY id")

    /** The points not uploaded yet, oldest first. */
    suspend fun getUnsyncedLocations(): List<TrackingLocationEntity> =
        query("SELECT * FROM tracking_location WHERE isSynced = ? ORDER BY id", 0)

    /** Writes every column of each entity back to its row (matched by id). */
    suspend fun update(entities: List<TrackingLocationEntity>) = withContext(Dispatchers.IO) {
        // One transaction for the whole list: if one row throws, none of the updates are kept.
        database.runInTransaction {
            // Compiled once and reused for every entity.
            database.compileStatement(
                "UPDATE tracking_location SET latitude = ?, longitude = ?, accuracy = ?, heading = ?, " +
                    "speed = ?, timeStamp = ?, isSynced = ?, tripId = ?, shipmentNumber = ?, storeCode = ? " +
                    "WHERE id = ?"
            ).use { statement ->
                for (entity in entities) {
                    // Drops the previous entity's values before the next one is bound.
                    statement.clearBindings()
                    bindColumns(statement, entity)
                    statement.bindLong(11, entity.id)
                    // An entity whose id matches no row changes nothing and raises no error; an
                    // empty list runs no update.
                    statement.executeUpdateDelete()
                }
            }
        }
    }

    /** Drops every stored point. */
    suspend fun clear() = withContext(Dispatchers.IO) {
        database.runInTransaction {
            // Removes every row, synced or not.
            database.compileStatement("DELETE FROM tracking_location").use { it.executeUpdateDelete() }
        }
    }

    /**
     * Must follow the column order of the INSERT and UPDATE strings; changing a column there also
     * needs a change here and in read.
     */
    private fun bindColumns(statement: androidx.sqlite.db.SupportSQLiteStatement, entity: TrackingLocationEntity) {
        statement.bindDouble(1, entity.latitude)
        statement.bindDouble(2, entity.longitude)
        // The floats widen to double for binding, and read narrows them back with getFloat.
        statement.bindDouble(3, entity.accuracy.toDouble())
        statement.bindDouble(4, entity.heading.toDouble())
        statement.bindDouble(5, entity.speed.toDouble())
        statement.bindString(6, entity.timeStamp)
        // The boolean is stored as 1 or 0: getUnsyncedLocations matches 0, and read treats any
        // non-zero value as true.
        statement.bindLong(7, if (entity.isSynced) 1L else 0L)
        // A null optional value is stored as SQL NULL, which text reads back as null.
        entity.tripId?.let { statement.bindString(8, it) } ?: statement.bindNull(8)
        entity.shipmentNumber?.let { statement.bindString(9, it) } ?: statement.bindNull(9)
        entity.storeCode?.let { statement.bindString(10, it) } ?: statement.bindNull(10)
    }

    /**
     * The args go in as bind arguments for the query's ? placeholders, not spliced into the SQL;
     * getAll passes none.
     */
    private suspend fun query(sql: String, vararg args: Any): List<TrackingLocationEntity> =
        withContext(Dispatchers.IO) {
            // use closes the cursor even if reading a row throws.
            database.query(SimpleSQLiteQuery(sql, args)).use { cursor ->
                val list = ArrayList<TrackingLocationEntity>(cursor.count)
                // The cursor starts before the first row, so each moveToNext reads one row, in the
                // query's id order.
                while (cursor.moveToNext()) list.add(read(cursor))
                list
            }
        }

    /**
     * Columns are found by name, so the column order of SELECT * does not matter; a missing column
     * throws from getColumnIndexOrThrow.
     */
    private fun read(cursor: Cursor): TrackingLocationEntity {
        fun column(name: String) = cursor.getColumnIndexOrThrow(name)
        // Checking isNull first turns a NULL text column into a Kotlin null.
        fun text(name: String) = column(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
        return TrackingLocationEntity(
            latitude = cursor.getDouble(column("latitude")),
            longitude = cursor.getDouble(column("longitude")),
            accuracy = cursor.getFloat(column("accuracy")),
            heading = cursor.getFloat(column("heading")),
            speed = cursor.getFloat(column("speed")),
            timeStamp = cursor.getString(column("timeStamp")),
            isSynced = cursor.getInt(column("isSynced")) != 0,
            tripId = text("tripId"),
            shipmentNumber = text("shipmentNumber"),
            storeCode = text("storeCode"),
            id = cursor.getLong(column("id"))
        )
    }
}
