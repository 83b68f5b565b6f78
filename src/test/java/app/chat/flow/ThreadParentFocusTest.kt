/*
 * Checks `ThreadParentFocus` against a live chat view model. The channel holds a parent `p1` and
 * its reply `r1`, and `loadState` has to run before any focus. Each focus takes a message id and a
 * parent id and runs in the `runBlocking` scope, so its work finishes before the assertions read
 * `threadState` and `threadParent`. The later focuses reuse the state left by the earlier ones.
 */
package app.chat.flow

import androidx.test.core.app.ApplicationProvider
import app.chat.STORE_CODE
import app.chat.logInAgainst
import app.chat.waitFor
import com.renbevan.apo.Apo
import com.renbevan.apo.TestApo
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import threads.ActiveThread

/**
 * Focusing a thread message: the thread of the message opens, and its parent is published; a
 * parent the chat can't fetch is published as null, replacing the one shown before.
 */
@RunWith(RobolectricTestRunner::class)
class ThreadParentFocusTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()
    private val server = (app as TestApo).server

    @Test
    fun focusOpensTheThreadAndPublishesItsParent() = runBlocking {
        app.logInAgainst(server)
        app.streamHelper.connectChat()
        assertTrue(waitFor { ChatClient.instance().getCurrentUser() != null })
        val client = ChatClient.instance()
        client.createChannel("messaging", "t", listOf(STORE_CODE, "cust-t"), mapOf("name" to "Tono")).execute()
        val andi = User(id = "cust-t", name = "Tono")
        client.receiveMessage("messaging:t", Message(id = "p1", text = "Paket sampai?", user = andi))
        // `parentId` makes `r1` a reply in the thread of `p1`.
        client.receiveMessage("messaging:t", Message(id = "r1", text = "Sudah", user = andi, parentId = "p1"))
        val viewModel = ChatViewModel(client, "messaging:t")
        viewModel.loadState(null)

        // A reply opens the thread of its parent.
        ThreadParentFocus(viewModel, "r1", "p1").invoke(this)
        assertEquals(listOf("r1"), (viewModel.threadState.value as ActiveThread).replies.map { it.id })
        // Focusing the parent keeps the same thread open and publishes `p1` as the parent.
        ThreadParentFocus(viewModel, "p1", "p1").invoke(this)
        assertEquals("p1", (viewModel.threadState.value as ActiveThread).parentMessage.id)
        assertEquals(listOf("r1"), (viewModel.threadState.value as ActiveThread).replies.map { it.id })
        assertEquals("p1", viewModel.threadParent.value?.id)

        // The id "gone" matches no message, so fetching the parent fails and `null` replaces the
        // `p1` published before.
        ThreadParentFocus(viewModel, "p1", "gone").invoke(this)
        assertNull(viewModel.threadParent.value)
    }
}
