/*
 * Exposes Room's query utility as a static call, so a DAO can open a Cursor for a prepared query
 * on its database; closing the cursor falls to the caller.
 */
package app.call.ui

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Runs a DAO's prepared query on its Room database. With [maybeCopy] the rows are copied out of a
 * window that may be too small, as Room does for queries that load relations.
 */
object QueryHelper {
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        roomQuery(database, query, maybeCopy)
}
