package app.sql.stack

import android.database.sqlite.SQLiteDatabase
import app.database.SqliteInsertStatement

/**
 * A database as its shared statements use it: they compile their statements on its framework
 * SQLite database and must not touch it from the main thread. The chat store's Room database
 * (ChatDatabase_Impl) is one; Room's own assertNotMainThread and transaction calls serve it.
 */
interface EventBus {

    /** The framework SQLite database that the shared statements are compiled on. */
    val sqliteDatabase: SQLiteDatabase

    /** Fails when called on the main thread, where database work would block the UI. */
    fun assertNotMainThread()

    /** Starts a transaction that the shared statements run in (Room's own serves it). */
    fun beginTransaction()

    /** Marks the open transaction to be committed when it ends. */
    fun setTransactionSuccessful()

    /** Ends the open transaction: commits it when marked successful, else rolls it back. */
    fun endTransaction()
}

/** Compiles [sql] into a statement that binds, inserts and updates. */
fun EventBus.compileStatement(sql: String): SqliteInsertStatement =
    SqliteInsertStatement(sqliteDatabase.compileStatement(sql))
