/*
 * Stands in under a shrunk name for Room's EntityInsertionAdapter as the chat store's adapters
 * extend it: c gives the INSERT text, o binds one entity, p inserts a list of them.
 */
package W2

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import c3.i_2

/** Hands Room's createQuery and bind on to [c] and [o]; [kind] is the subclass's table code. */
abstract class j_2<T : Any>(database: RoomDatabase, kind: Int) : EntityInsertionAdapter<T>(database) {
    abstract fun c(): String

    abstract fun o(statement: i_2, entity: T)

    override fun createQuery(): String = c()

    override fun bind(statement: SupportSQLiteStatement, entity: T) = o(i_2(statement), entity)

    /** Inserts every entity of [entities] with the one compiled statement. */
    fun p(entities: Iterable<T>) = insert(entities)
}
