package db

import androidx.room.RoomSQLiteQuery

/**
 * Stands in for Room's pooled query under its renamed name, handed on to RoomSQLiteQuery; the
 * argument count comes before the SQL.
 */
class SqlQuery private constructor(val query: RoomSQLiteQuery) {

    /** Binds [value] to the parameter at [index] (from 1). */
    fun bindString(index: Int, value: String) {
        query.bindString(index, value)
    }

    /** Returns the query to Room's pool. */
    fun release() {
        query.release()
    }

    companion object {
        /** A query of [sql] with [argCount] parameters, from Room's pool. */
        @JvmStatic
        fun acquire(argCount: Int, sql: String): SqlQuery = SqlQuery(RoomSQLiteQuery.acquire(sql, argCount))
    }
}
