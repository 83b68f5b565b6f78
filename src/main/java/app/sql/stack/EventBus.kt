package app.sql.stack

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import app.database.SqliteInsertStatement

/**
 * A SQLite [database] as its shared statements use it: they compile their statements on it and
 * must not touch it from the main thread.
 */
open class EventBus(private val database: SQLiteDatabase) {

    /** Fails when called on the main thread, where database work would block the UI. */
    fun assertNotMainThread() {
        check(Looper.myLooper() != Looper.getMainLooper()) {
            "Cannot access database on the main thread since it may potentially lock the UI for a long period of time."
        }
    }

    /** Compiles [sql] into a statement that binds, inserts and updates. */
    fun compileStatement(sql: String): SqliteInsertStatement = SqliteInsertStatement(database.compileStatement(sql))
}
