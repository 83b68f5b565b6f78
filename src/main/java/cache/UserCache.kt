/*
 * Keeps the latest copy of each user by id, alongside MessageCache.
 */
package cache

import io.getstream.chat.android.models.User
import java.util.concurrent.ConcurrentHashMap

/**
 * The offline copy of the chat users that stored messages refer to, by user id. A user stored
 * again under its id replaces the older copy.
 */
class UserCache {
    /**
     * A concurrent map, so inserts and lookups can come from different threads.
     */
    private val users = ConcurrentHashMap<String, User>()

    /** Stores [users], each replacing the copy stored under its id. */
    fun insertUsers(users: List<User>) {
        // An empty list changes nothing; with duplicate ids in one list, the later user wins.
        users.forEach { this.users[it.id] = it }
    }

    /** The stored user [id], or null. */
    fun selectUser(id: String): User? = users[id]
}
