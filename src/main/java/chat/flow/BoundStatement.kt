package chat.flow

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * A DAO's shared statement (a delete by key): compiled once from [sql] and handed out by
 * acquire/release, so callers bind their key and run it without compiling it again.
 */
class BoundStatement(database: RoomDatabase, private val sql: String) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = sql
}
