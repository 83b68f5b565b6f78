package util

import android.database.Cursor
import androidx.room.RoomDatabase
import db.SqlQuery

/**
 * Stands in for Room's query helper under its renamed name, handed on to RoomDatabase.query. The
 * cursor reads rows as it moves; [maybeCopy] (copy the rows first) is not needed for that.
 */
object DbQueries {

    /** Runs [query] on [database]. */
    fun query(database: RoomDatabase, query: SqlQuery, maybeCopy: Boolean): Cursor =
        database.query(query.query)
}
