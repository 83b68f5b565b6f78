package app.sql.stack

import android.database.sqlite.SQLiteDatabase
import app.database.SqliteInsertStatement

/**
 * A database as its shared statements use it: they compile their statements on its framework
 * SQLite database and must not touch it from the main thread. The chat store's Room database
 * (ChatDatabase_Impl) is one; Room's own assertNotMainThread serves it.
 */
interface EventBus {

    /** The framework SQLite database that the shared statements are compiled on. */
    val sqliteDatabase: SQLiteDatabase

    /** Fails when called on the main thread, where database work would block the UI. */
    fun assertNotMainThread()
}

/** Compiles [sql] into a statement that binds, inserts and updates. */
fun EventBus.compileStatement(sql: String): SqliteInsertStatement =
    SqliteInsertStatement(sqliteDatabase.compileStatement(sql))
