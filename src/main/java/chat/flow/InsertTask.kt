/*
 * Writes a collection of entities through the insert adapter that the kind picks out of the given
 * DAO.
 */
package chat.flow

import androidx.room.EntityInsertionAdapter
import chat.offline.UserConverters
import java.util.concurrent.Callable

/**
 * Inserts [entities] with a DAO's insert adapter, for the offline store's suspending writes. [kind]
 * names the DAO [dao] is: 0 a table's [EntityDao] (its inserter), 16 the user DAO
 * ([UserConverters], whose insert adapter is its arguments field).
 */
class InsertTask(
    private val dao: Any,
    private val kind: Int,
    private val entities: Collection<*>,
) : Callable<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun call() {
        // Every kind other than 16 is read as an EntityDao, so a DAO that does not match its kind
        // fails its cast before anything is written.
        val adapter = when (kind) {
            16 -> (dao as UserConverters).arguments
            else -> (dao as EntityDao).inserter
        } as EntityInsertionAdapter<Any>
        // An empty collection writes nothing.
        adapter.insert(entities as Collection<Any>)
    }
}
