/*
 * Does nothing until called. call casts the DAO's inserter to an adapter of Any, so every item
 * must be an entity that adapter can bind.
 */
package storage

import androidx.room.EntityInsertionAdapter
import chat.flow.EntityDao
import java.util.concurrent.Callable

/**
 * Writes [items] into [dao]'s table with its insert adapter, as one statement run per row. [kind]
 * names the table: 4 threads, 5 thread items.
 */
class ListWriteTask(
    private val dao: EntityDao,
    private val kind: Int,
    private val items: List<*>,
) : Callable<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun call() {
        (dao.inserter as EntityInsertionAdapter<Any>).insert(items as List<Any>)
    }
}
