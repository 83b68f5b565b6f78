package app.sql.stack

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

/**
 * Room's insert adapter over the chat database: a subclass gives the statement text and binds one
 * entity to it. [kind] is the subclass's table code; Room itself only needs the database.
 */
abstract class EntityStatementAdapter(database: RoomDatabase, @JvmField val kind: Int) :
    EntityInsertionAdapter<Any>(database) {

    /** Runs the statement (an UPDATE) for [entity]; the number of rows it changed. */
    fun update(entity: Any): Int {
        val statement = acquire()
        return try {
            bind(statement, entity)
            statement.executeUpdateDelete()
        } finally {
            release(statement)
        }
    }
}
