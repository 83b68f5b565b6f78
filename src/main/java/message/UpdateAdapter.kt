/*
 * Wraps one SQL update as a Room shared statement, so a DAO can run the same UPDATE for many
 * entities and rebind each one through bind before executing.
 */
package message

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * A DAO's Room update adapter: [sql] is its UPDATE ... WHERE id = ? statement, acquired once and
 * reused for every entity, and [bind] binds one entity's columns and key (through [bindEntity]).
 */
class UpdateAdapter(
    database: RoomDatabase,
    private val sql: String,
    private val bindEntity: (SupportSQLiteStatement, Any?) -> Unit,
) : SharedSQLiteStatement(database) {

    override fun createQuery(): String = sql

    /** Binds [entity]'s columns to [statement], clearing what the last entity bound. */
    fun bind(statement: SupportSQLiteStatement, entity: Any?) {
        // Without clearing, a column that bindEntity leaves unbound would keep the previous
        // entity's value.
        statement.clearBindings()
        bindEntity(statement, entity)
    }
}
