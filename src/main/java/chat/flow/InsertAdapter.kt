/*
 * Turns a SQL text and a binding function into Room's insert adapter, so that a table needs no
 * adapter subclass of its own.
 */
package chat.flow

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * A DAO's Room insert adapter for one table: [sql] is its INSERT statement and [bindEntity] binds
 * one entity's columns to its placeholders. The DAO callables insert through it inside the
 * transaction they open themselves.
 */
class InsertAdapter(
    database: RoomDatabase,
    private val sql: String,
    private val bindEntity: (SupportSQLiteStatement, Any?) -> Unit,
) : EntityInsertionAdapter<Any?>(database) {

    /**
     * Room compiles this text into the statement it reuses for inserts, so it must have one
     * placeholder for each value that bindEntity binds.
     */
    override fun createQuery(): String = sql

    /**
     * Room calls this once for each entity, before that entity's insert runs.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any?) = bindEntity(statement, entity)

    /** Inserts every entity of [entities] with the one compiled statement. */
    fun insertAll(entities: Iterable<Any?>) = insert(entities)
}
