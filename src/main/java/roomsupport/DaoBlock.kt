package roomsupport

import chat.offline.UserEntity
import chat.offline.UserInsertAdapter
import chat.offline.UserRepository
import io.getstream.chat.android.models.User
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl
import io.getstream.log.TaggedLogger
import kotlin.coroutines.Continuation

/**
 * The database half of UserRepository.upsertUsers, launched under the repository's mutex: stores
 * [entities], the rows of those of [users] that differ from their cached copies, in one
 * transaction. [completion] is null when the block is handed to a launcher; [kind] 6 names this
 * write.
 */
class DaoBlock(
    private val repository: UserRepository,
    private val entities: List<UserEntity>,
    private val users: Collection<User>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    @JvmField val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        (repository.logger.value as TaggedLogger).v {
            "[insertUsers] inserting ${entities.size} entities on DB, updated ${users.size} on cache"
        }
        insertUsers(repository, entities)
    }
}

/**
 * Stores [entities] through [repository]'s user DAO in one transaction, replacing stored users
 * with the same id. An empty list makes no database call.
 */
internal fun insertUsers(repository: UserRepository, entities: List<UserEntity>) {
    if (entities.isEmpty()) {
        return
    }
    val dao = repository.userDao
    val database = dao.host as ChatDatabase_Impl
    database.runInTransaction {
        (dao.arguments as UserInsertAdapter).insert(entities)
    }
}
