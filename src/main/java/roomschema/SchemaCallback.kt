/*
 * Defines the version-1 schema of the tracking database for Room's open helper: createAllTables
 * builds both tables, dropAllTables removes them, and onValidateSchema checks only by name that
 * each table exists.
 */
package roomschema

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The open-helper delegate of DatabaseStorage (what Room generates beside the database): creates
 * and drops the tracking_location and driver_activity tables, whose columns are the fields of
 * TrackingLocationEntity and DriverActivityEntity, and checks on open that both tables exist.
 */
class SchemaCallback(database: RoomDatabase) : RoomOpenHelper.Delegate(1) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes a second run harmless. isSynced is an INTEGER holding 0 or 1, and
        // AUTOINCREMENT keeps the ids of deleted rows from being reused.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `tracking_location` (`latitude` REAL NOT NULL, " +
                "`longitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `heading` REAL NOT NULL, " +
                "`speed` REAL NOT NULL, `timeStamp` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, " +
                "`tripId` TEXT, `shipmentNumber` TEXT, `storeCode` TEXT, " +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `driver_activity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`timestamp` TEXT NOT NULL, `activityType` TEXT NOT NULL, `latitude` REAL NOT NULL, " +
                "`longitude` REAL NOT NULL, `storeCode` TEXT NOT NULL, `tripId` TEXT, " +
                "`shipmentNumber` TEXT, `isSynced` INTEGER NOT NULL)"
        )
    }

    /**
     * Drops both tables; IF EXISTS lets this run on a database where either table is already gone.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `tracking_location`")
        db.execSQL("DROP TABLE IF EXISTS `driver_activity`")
    }

    /**
     * No extra setup is needed after creation or on open.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
    }

    /** The schema is valid when both tables are there. */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        for (table in listOf("tracking_location", "driver_activity")) {
            // use closes the cursor even when the loop returns early; no row means the table is
            // absent.
            db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(table)).use {
                if (!it.moveToFirst()) {
                    // The first missing table in list order is reported, for example
                    // "driver_activity: table missing"; column definitions are never compared.
                    return RoomOpenHelper.ValidationResult(false, "$table: table missing")
                }
            }
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
