package repository

import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.StateFlow

/**
 * The chat offline store's users: what the chat client reads and writes about users, whether
 * cached in memory or stored in the chat database. UserRepository is its one implementation.
 */
public interface UserStore {
    /** Stores [user] in place of the user with the same id. */
    public suspend fun updateUser(user: User)

    /** Removes every stored user. */
    public suspend fun clearUsers()

    /** The user [userId], or null when none is stored. */
    public suspend fun getUser(userId: String): User?

    /** Stores [user], as [upsertUsers] does for one. */
    public suspend fun saveUser(user: User)

    /** The stored users among [userIds]; ids with no stored user are left out. */
    public suspend fun getUsers(userIds: List<String>): List<User>

    /** The users read or written so far, by id, as they change. */
    public fun observeUsers(): StateFlow<Map<String, User>>

    /** Stores [users], each in place of the user with the same id. */
    public suspend fun upsertUsers(users: Collection<User>)
}
