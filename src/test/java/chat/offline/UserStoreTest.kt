/*
 * Exercises UserRepository against an in-memory copy of the chat SDK's Room database. One
 * repository writes a user, and polling confirms that the rows landed. Fresh repositories over the
 * same database, each starting with an empty cache, then read users back and see them cleared. All
 * repositories share one IO scope, which the @After step cancels before the database closes.
 */
package chat.offline

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import chat.settings.PrivacySettings
import io.getstream.chat.android.models.User
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chat offline store's users: users written through one UserRepository are read back from the
 * Room database by another one whose cache is empty.
 */
@RunWith(RobolectricTestRunner::class)
class UserStoreTest {

    /**
     * Main-thread queries are allowed because storedRows and the runBlocking body query from the
     * test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext()) { ChatDatabase_Impl() }
        .allowMainThreadQueries()
        .build()
    /**
     * SupervisorJob keeps one failed write from cancelling the others launched in the same scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun close() {
        // Cancelling first stops pending writes before they can reach a closed database.
        scope.cancel()
        database.close()
    }

    /** Waits until the writes launched under the repository's mutex have reached the database. */
    private fun storedRows(): Int {
        // Up to 100 polls 20 ms apart, about two seconds, before giving up with 0, which then
        // fails the assertion.
        repeat(100) {
            database.query("SELECT COUNT(*) FROM stream_chat_user", null).use {
                it.moveToFirst()
                // At two rows or more the count is returned as read; fewer rows keep the loop
                // polling.
                if (it.getInt(0) >= 2) return it.getInt(0)
            }
            Thread.sleep(20)
        }
        return 0
    }

    @Test
    fun storedUsersAreReadBackFromTheDatabase() = runBlocking {
        val andi = User(
            id = "cust-a", name = "Andi", role = "user", createdAt = Date(1_700_000_000_000),
            privacySettings = PrivacySettings(PrivacySettings.TypingIndicators(false), null),
            extraData = mapOf("store" to "S001"),
        )
        val repository = UserRepository(scope, UserConverters(database))
        repository.updateUser(andi)
        // updateUser writes the user's own row and the current user's row under "me".
        assertEquals(2, storedRows())
        // The cache is published to the users' flow as well.
        assertEquals(mapOf("cust-a" to andi), withTimeout(5_000) { repository.observeUsers().first { it.isNotEmpty() } })

        val fresh = UserRepository(scope, UserConverters(database))
        // The row read back carries invisible and banned as false, so the expected user is the
        // original with those two set.
        assertEquals(andi.copy(invisible = false, banned = false), fresh.getUser("cust-a"))
        assertEquals("cust-a", fresh.getUser("me")!!.id)
        // An id with no row is left out of the result rather than returned as null.
        assertEquals(listOf("Andi"), fresh.getUsers(listOf("cust-a", "nobody")).map { it.name })
        assertNull(fresh.getUser("nobody"))

        fresh.clearUsers()
        // A third repository with its own empty cache proves the clearing reached the database,
        // not only fresh's cache.
        assertNull(UserRepository(scope, UserConverters(database)).getUser("cust-a"))
    }
}
