package tasks

import chat.offline.UserRepository
import io.getstream.chat.android.models.User
import kotlin.coroutines.Continuation
import roomsupport.insertUsers

/**
 * The second half of UserRepository.updateUser, launched under the repository's mutex: stores
 * [user] as the current user, a row under the fixed id "me" that keeps the user's own id as its
 * original id. [completion] is null when the task is handed to a launcher; [kind] 8 names this
 * write.
 */
class RepositoryTask(
    private val repository: UserRepository,
    private val user: User,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    @JvmField val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val entity = with(repository) { user.toEntity() }
        insertUsers(repository, listOf(entity.copy(id = "me")))
    }
}
