package repositories

/*
 * Stand in for Stream Chat's offline repositories under the renamed package its repository factory
 * names. The factory only hands them out, so they carry no members until a caller uses one.
 */

/** The stored channel members, scoped to one filter. */
interface MemberRepository

/** The stored messages, scoped to one filter. */
interface MessageRepository

/** The stored read states, scoped to one filter. */
interface ReadRepository

/** The stored channel configs. */
interface ConfigRepository

/**
 * The stored users: what the chat client reads and writes about users, cached in memory or stored
 * in the chat database. chat.offline.UserRepository implements it.
 */
interface UserRepository {
    /** Stores [user] in place of the user with the same id, and as the current user. */
    suspend fun updateUser(user: io.getstream.chat.android.models.User)

    /** Removes every stored user. */
    suspend fun clearUsers()

    /** The user [userId], or null when none is stored. */
    suspend fun getUser(userId: String): io.getstream.chat.android.models.User?

    /** Stores [user], as [upsertUsers] does for one. */
    suspend fun saveUser(user: io.getstream.chat.android.models.User)

    /** The stored users among [userIds]; ids with no stored user are left out. */
    suspend fun getUsers(userIds: List<String>): List<io.getstream.chat.android.models.User>

    /** The users read or written so far, by id, as they change. */
    fun observeUsers(): kotlinx.coroutines.flow.StateFlow<Map<String, io.getstream.chat.android.models.User>>

    /** Stores [users], each in place of the user with the same id. */
    suspend fun upsertUsers(users: Collection<io.getstream.chat.android.models.User>)
}

/** The stored channels. */
interface ChannelRepository

/** The stored sync state. */
interface SyncRepository

/** The stored reactions, scoped to one filter. */
interface ReactionRepository

/** What a scoped repository is limited to. */
interface RepositoryFilter
