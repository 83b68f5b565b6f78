/*
 * Sets one date column for every row that has a given key, through a DAO's shared update
 * statement, when the task is called.
 */
package chat.flow

import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.SharedSQLiteStatement
import time.DateConverter
import java.util.Date

/**
 * Runs a DAO's shared update statement, which sets a date column of the rows with one key
 * (`... SET <date> = ? WHERE <key> = ?`). [kind] tells the order the caller passes the two values
 * in: 0 the date first and the key second, 1 the key first and the date second. A null date is
 * stored as NULL.
 */
class DaoUpdateTask(
    private val dao: EntityDao,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : java.util.concurrent.Callable<Unit> {
    override fun call() {
        // Kind 0 with first as a date and second as "u1" gives that date and the key "u1"; kind 1
        // takes them the other way round, and any kind other than 0 is read as 1.
        val date = (if (kind == 0) first else second) as Date?
        val key = (if (kind == 0) second else first) as String
        // A null or non-String key fails its cast here, before any statement is acquired.
        val statement = dao.updateStatement as SharedSQLiteStatement
        // acquire hands out the DAO's shared compiled statement, or a new one while that is in
        // use.
        val bound: SupportSQLiteStatement = statement.acquire()
        try {
            val timestamp = DateConverter.dateToTimestamp(date)
            if (timestamp == null) bound.bindNull(1) else bound.bindLong(1, timestamp)
            bound.bindString(2, key)
            // The count of changed rows is not used, so no matching row is no error.
            bound.executeUpdateDelete()
        } finally {
            // Released in finally, so the shared statement is given back even when binding or the
            // update throws.
            statement.release(bound)
        }
    }
}
