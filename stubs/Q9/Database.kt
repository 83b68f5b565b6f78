package Q9

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/*
 * Stand-ins for MoEngage's data storage under its obfuscated names: e_2 the SQLite helper that
 * holds the key-value table, f_2 the database facade over it, a_2 its log lines.
 */

/** The SQLite helper for database [name]: it creates the KEY_VALUE_STORE table. */
class e_2(context: Context, name: String) : SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS KEY_VALUE_STORE " +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, value TEXT, timestamp INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

/** The database facade: [a] holds the helper in its [Holder.Y]; [a] inserts a row and [b] queries. */
class f_2(@JvmField val a: Holder) {

    /** What holds the open helper. */
    class Holder(@JvmField val Y: e_2)

    /** Inserts [values] into [table]; the new row id, or -1. */
    fun a(table: String, values: ContentValues): Long = a.Y.writableDatabase.insert(table, null, values)

    /** The rows of [table] that [query] selects. */
    fun b(table: String, query: I5.l): Cursor? =
        a.Y.readableDatabase.query(table, query.a, query.b?.a, query.b?.b, query.c, null, null, null)
}

/** The log line of a failed database call of [kind]. */
class a_2(private val owner: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = if (kind == 3) "Core_BaseDao update() : " else "Core_BaseDao : "
}
