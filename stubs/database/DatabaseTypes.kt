package database

import android.util.Log

/** The platform's SQLite open helper, under the name CompositeDelegate's database branch uses. */
typealias DatabaseHelper = android.database.sqlite.SQLiteOpenHelper

/**
 * Stands in for the log message lambdas of the bundled SDK's database adapter; [kind] picks the
 * operation named in the message.
 */
class DatabaseLogMessage(private val owner: Any, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        2 -> "DbAdapter delete() : "
        else -> "DbAdapter : "
    }
}

/** Stands in for the bundled SDK's logger as its database adapter calls it: level 1 is an error. */
object DatabaseLogger {
    @JvmStatic
    fun log(level: Int, error: Throwable?, message: () -> String) {
        Log.println(if (level == 1) Log.ERROR else Log.INFO, "DbAdapter", message() + Log.getStackTraceString(error))
    }
}
