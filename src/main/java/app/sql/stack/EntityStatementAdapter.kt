/*
 * Adds an update path to Room's insertion adapter: it borrows the adapter's shared compiled
 * statement, binds one entity through the subclass's bind, and runs it.
 */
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
        // acquire hands out the adapter's reusable statement, and release in the finally block
        // returns it even when bind or the update throws, so later calls can use it again.
        val statement = acquire()
        return try {
            bind(statement, entity)
            statement.executeUpdateDelete()
        } finally {
            release(statement)
        }
    }

    /** Inserts every entity of [entities] with the one compiled statement. */
    fun p(entities: Iterable<Any>) = insert(entities)

    /** Inserts every entity of [entities]; the row ids, in order. */
    fun r(entities: Collection<Any>): List<Long> = insertAndReturnIdsList(entities)
}
