/*
 * Stores chat users in front of a Room database, with an in-memory LruCache of up to 1000 users
 * consulted before any query. Reads check userCache first and query the stream_chat_user table
 * through the database held by userDao only for ids that miss, caching whatever comes back. Writes
 * update the cache at once and then queue the database work on scope through launchWithMutex, so
 * the shared mutex keeps queued writes and clearUsers from running at the same time. Entities and
 * models are converted by toEntity and toUser, and observeUsers exposes usersFlow.
 */
package chat.offline

import android.os.CancellationSignal
import androidx.collection.LruCache
import app.call.ui.appendPlaceholders
import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.CoroutinesRoom.Companion.execute as executeQuery
import io.getstream.log.taggedLogger
import logging.LogConfig
import logging.TaggedLogger
import io.getstream.chat.android.models.User
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl
import io.getstream.chat.android.offline.repository.domain.user.internal.PrivacySettingsEntity
import io.getstream.chat.android.offline.repository.domain.user.internal.ReadReceiptsEntity
import io.getstream.chat.android.offline.repository.domain.user.internal.TypingIndicatorsEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import chat.settings.PrivacySettings
import chat.settings.PrivacySettings.ReadReceipts
import chat.settings.PrivacySettings.TypingIndicators
import androidx.room.RoomSQLiteQuery as SqlQuery
import repositories.UserRepository as UserStore
import chat.flow.OfflineSyncCoroutine
import chat.flow.TransactionCallable as DaoCallable
import kotlinx.coroutines.CoroutineScope as UserScope
import support.launchWithMutex
import Ai.MultiCallSuspendLambda

public class UserRepository(
    private val scope: UserScope,
    internal val userDao: UserConverters,
) : UserStore {

    internal val logger: TaggedLogger = TaggedLogger("Chat:UserRepository", LogConfig.logger, LogConfig.validator)
    /**
     * Keyed by user id; once 1000 entries are held, LruCache evicts the least recently used one.
     */
    @JvmField internal val userCache: LruCache<String, User> = LruCache(1000)
    /**
     * Starts as an empty map; observeUsers returns this same instance rather than a copy.
     */
    @JvmField internal val usersFlow: MutableStateFlow<Map<String, User>> = MutableStateFlow(emptyMap())
    /**
     * Serializes the coroutines started through launchWithMutex with the body of clearUsers.
     */
    private val mutex: Mutex = Mutex()

    /**
     * saveUser caches the user and queues its write; a second mutex-guarded job carrying the same
     * user is then queued.
     */
    override suspend fun updateUser(user: User) {
        saveUser(user)
        launchWithMutex(scope, mutex, MultiCallSuspendLambda(this, user, 8))
    }

    override suspend fun clearUsers() {
        mutex.withLock {
            val dao = userDao
            // Runs the DAO's clear callable inside a Room transaction on the user database,
            // holding the mutex so it cannot interleave with queued writes.
            execute(dao.host as ChatDatabase_Impl, true, DaoCallable(9, dao))
        }
    }

    override suspend fun getUser(userId: String): User? {
        // A cache hit returns without touching the database.
        val cached = userCache[userId]
        if (cached != null) {
            return cached
        }
        val dao = userDao
        // The single id is bound as the one argument of the IN list; no matching row gives null,
        // which is returned without caching anything.
        val query = SqlQuery.acquire("SELECT * FROM stream_chat_user WHERE stream_chat_user.id IN (?)", 1)
        query.bindString(1, userId)
        val signal = CancellationSignal()
        val entity = executeQuery(
            dao.host as ChatDatabase_Impl,
            false,
            signal,
            UserQueryCallable(dao, query, 1),
        ) as UserEntity?
        return entity?.toUser()?.also {
            this.cacheUsers(listOf(it))
        }
    }

    override suspend fun saveUser(user: User) {
        upsertUsers(listOf(user))
    }

    override suspend fun getUsers(userIds: List<String>): List<User> {
        // Example: for ids [a, b, c] with only a cached, cached holds a's user and remainingIds is
        // [b, c]; subtracting a set removes every occurrence of a cached id.
        val cached: List<User> = userIds.mapNotNull { userCache[it] }
        val remainingIds = userIds - cached.map { it.id }.toSet()

        val dao = userDao
        val builder = StringBuilder()
        builder.append("SELECT * FROM stream_chat_user WHERE stream_chat_user.id IN (")
        val size = remainingIds.size
        // The IN list gets one placeholder per remaining id, and the ids are bound from index 1 in
        // the same order, matching SQLite's 1-based parameters.
        appendPlaceholders(size, builder)
        val query = SqlQuery.acquire(builder.append(")").toString(), size)
        var index = 1
        for (id in remainingIds) {
            query.bindString(index, id)
            index++
        }
        val signal = CancellationSignal()
        val entities = executeQuery(
            dao.host as ChatDatabase_Impl,
            false,
            signal,
            UserQueryCallable(dao, query, 0),
        ) as Iterable<UserEntity>
        val users = entities.map { it.toUser() }
        this.cacheUsers(users)
        // Cached users come first and database results after, so the result does not follow the
        // order of userIds, and ids without a row are simply absent.
        return cached + users
    }

    override fun observeUsers(): StateFlow<Map<String, User>> {
        return usersFlow
    }

    override suspend fun upsertUsers(users: Collection<User>) {
        // An empty collection does nothing, not even a launch.
        if (users.isNotEmpty()) {
            // The filter must run before cacheUsers: once the cache holds these users, each would
            // equal its cached copy and nothing would be written. Only users missing from the
            // cache or differing by equals become entities, while the whole collection is cached
            // and handed to the sync job.
            val toUpdate = users.filter { user: User -> userCache[user.id] != user }
            val entities = toUpdate.map { it.toEntity() }

            cacheUsers(users)
            launchWithMutex(scope, mutex, OfflineSyncCoroutine(this, entities, users, null, 6))
        }
    }

    private fun cacheUsers(users: Collection<User>) {
        for (user: User in users) {
            userCache.put(user.id, user)
        }
        // After every cache fill a ClearCacheContinuation is launched on scope with this
        // repository.
        scope.launch(block = ClearCacheContinuation(this, null) as suspend UserScope.() -> Unit)
    }

    internal fun User.toEntity(): UserEntity {
        // Null privacy settings, typing indicators or read receipts stay null in the entity.
        val privacySettingsEntity: PrivacySettingsEntity? = privacySettings?.let {
            PrivacySettingsEntity(
                it.typingIndicators?.let { entity ->
                    TypingIndicatorsEntity(entity.enabled)
                },
                it.readReceipts?.let { entity ->
                    ReadReceiptsEntity(entity.enabled)
                },
            )
        }
        return UserEntity(
            id = id,
            cid = id,
            name = name,
            image = image,
            role = role,
            createdAt = createdAt,
            updatedAt = updatedAt,
            lastActive = lastActive,
            invisible = isInvisible,
            privacySettingsEntity = privacySettingsEntity,
            banned = isBanned,
            mutes = mutes.map { it.target?.id ?: "" },
            extraData = extraData,
        )
    }

    private fun UserEntity.toUser(): User {
        val privacySettings = privacySettingsEntity?.let {
            PrivacySettings(
                typingIndicators = it.typingIndicators?.let { entity ->
                    TypingIndicators(enabled = entity.enabled)
                },
                readReceipts = it.readReceipts?.let { entity ->
                    ReadReceipts(enabled = entity.enabled)
                },
            )
        }

        // The id is taken from the entity's cid, and extraData is copied into a new mutable map,
        // so the returned User does not share the entity's map.
        return User(
            id = cid,
            role = role,
            name = name,
            image = image,
            invisible = invisible,
            privacySettings = privacySettings,
            banned = banned,
            createdAt = createdAt,
            updatedAt = updatedAt,
            lastActive = lastActive,
            extraData = extraData.toMutableMap(),
        )
    }
}
