/*
 * Inserts users in a batch: empty input is skipped, and the adapter's insert runs inside a Room
 * transaction, so a failure partway through stores none of the list.
 */
package roomsupport

import chat.offline.UserEntity
import chat.offline.UserInsertAdapter
import chat.offline.UserRepository
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl

/**
 * Stores [entities] through [repository]'s user DAO in one transaction, replacing stored users
 * with the same id. An empty list makes no database call.
 */
internal fun insertUsers(repository: UserRepository, entities: List<UserEntity>) {
    if (entities.isEmpty()) {
        return
    }
    val dao = repository.userDao
    // The cast requires the DAO's host to be ChatDatabase_Impl and throws ClassCastException
    // otherwise.
    val database = dao.host as ChatDatabase_Impl
    database.runInTransaction {
        (dao.arguments as UserInsertAdapter).insert(entities)
    }
}
