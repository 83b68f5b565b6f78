/*
 * Robolectric tests of the chat list and its unread counts. Each test logs in, connects chat,
 * creates channels and delivers messages through ChatClient, then reads the list's texts or the
 * web view's last loaded URL. UI checks poll with waitFor and call layOut before each read. Unread
 * counts reach the web app as javascript URLs built from the callback template, with 'result'
 * replaced by the count.
 */
package app.chat

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.renbevan.apo.Apo
import com.renbevan.apo.TestApo
import com.renbevan.apo.firstOfType
import com.renbevan.apo.presentation.main.MainActivity
import com.renbevan.apo.screenTexts
import com.renbevan.apo.tap
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** J19: the chat list shows the store's messaging channels, newest first, and searches them. */
@RunWith(RobolectricTestRunner::class)
class ChatListTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()
    private val server = (app as TestApo).server

    @After
    fun stop() {
        settleFrames()
    }

    @Test
    fun theStoresChannelsAreListedByLastUpdateAndSearchNarrowsThem() {
        app.logInAgainst(server)
        app.streamHelper.connectChat()
        assertTrue(waitFor { ChatClient.instance().getCurrentUser() != null })
        val client = ChatClient.instance()
        for ((id, name) in listOf("a" to "Andi", "b" to "Bayu", "c" to "Citra")) {
            // Each channel has the store and one customer as members; the name is stored as
            // channel data.
            client.createChannel("messaging", id, listOf(STORE_CODE, "cust-$id"), mapOf("name" to name)).execute()
        }
        // Another store's channel is not this store's.
        client.createChannel("messaging", "x", listOf("S999", "cust-x"), mapOf("name" to "Xena")).execute()
        // A customer's message makes channel a both the most recently updated channel and unread.
        client.receiveMessage("messaging:a", Message(id = "m1", text = "Paketnya di mana?", user = User(id = "cust-a")))

        // Opens the chat list route directly.
        val main = app.startMain(
            Intent(app, MainActivity::class.java)
                .putExtra("route", "chat_list").putExtra("base_route", "chat_list"),
        )
        // Citra appears once the list has loaded.
        assertTrue(main.screenTexts().toString(), waitFor { main.layOut(); "Citra" in main.screenTexts() })
        val names = main.screenTexts().filter { it in setOf("Andi", "Bayu", "Citra", "Xena") }
        // Andi leads because of its message, then Citra comes before Bayu as the newer channel.
        // Xena's absence shows the store filter at work.
        assertEquals(listOf("Andi", "Citra", "Bayu"), names)
        // The last message's text is shown.
        assertTrue("Paketnya di mana?" in main.screenTexts())
        // The tab rows: all chats, and unread ones with the count of channels that have them.
        assertTrue(main.screenTexts().toString(), waitFor { main.layOut(); main.screenTexts().containsAll(listOf("All", "Unread", "1")) })
        assertTrue(tap("Unread"))
        // Unread keeps only channel a, the one with a message.
        assertTrue(waitFor { main.layOut(); "Citra" !in main.screenTexts() })
        assertEquals(listOf("Andi"), main.screenTexts().filter { it in setOf("Andi", "Bayu", "Citra") })
        assertTrue(tap("All"))
        assertTrue(waitFor { main.layOut(); "Citra" in main.screenTexts() })

        // The query ay matches Bayu only, not Andi or Citra.
        main.typeIntoField("ay")
        assertTrue(waitFor { main.layOut(); "Andi" !in main.screenTexts() })
        assertEquals(listOf("Bayu"), main.screenTexts().filter { it in setOf("Andi", "Bayu", "Citra") })
    }

    /** An open list follows the chat: a customer's new message moves its channel to the top, with the message and its unread count. */
    @Test
    fun anOpenListMovesAChannelWithANewMessageToTheTop() {
        app.logInAgainst(server)
        app.streamHelper.connectChat()
        assertTrue(waitFor { ChatClient.instance().getCurrentUser() != null })
        val client = ChatClient.instance()
        client.createChannel("messaging", "b", listOf(STORE_CODE, "cust-b"), mapOf("name" to "Bayu")).execute()
        // Keeps the creation times apart, so a is strictly newer and listed first.
        Thread.sleep(5)
        client.createChannel("messaging", "a", listOf(STORE_CODE, "cust-a"), mapOf("name" to "Andi")).execute()
        val main = app.startMain(Intent(app, MainActivity::class.java).putExtra("route", "chat_list").putExtra("base_route", "chat_list"))
        val names = { main.layOut(); main.screenTexts().filter { it == "Andi" || it == "Bayu" } }
        assertTrue(waitFor { names() == listOf("Andi", "Bayu") })

        // A message on the older channel must move it to the top.
        client.receiveMessage("messaging:b", Message(id = "m1", text = "Permisi", user = User(id = "cust-b")))
        // The 1 is b's unread count.
        assertTrue(main.screenTexts().toString(), waitFor { names() == listOf("Bayu", "Andi") && "Permisi" in main.screenTexts() && "1" in main.screenTexts() })
    }

    @Test
    fun theUnreadTotalReachesTheWebApp() {
        app.logInAgainst(server)
        val main = app.startMain()
        assertTrue(waitFor { ChatClient.instance().getCurrentUser() != null })
        val client = ChatClient.instance()
        client.createChannel("messaging", "a", listOf(STORE_CODE, "cust-a"), mapOf("name" to "Andi")).execute()
        // Registers for the total before the messages arrive, so later counts reach the callback.
        main.webBridge().getTotalUnread("window.onUnread('result')")
        client.receiveMessage("messaging:a", Message(id = "m1", text = "Halo", user = User(id = "cust-a")))
        client.receiveMessage("messaging:a", Message(id = "m2", text = "Halo lagi", user = User(id = "cust-a")))
        val web = shadowOf(main.window.decorView.firstOfType<WebView>()!!)
        // Two messages on one channel make a total of 2.
        assertTrue(waitFor { web.lastLoadedUrl == "javascript:window.onUnread(2)" })
    }

    @Test
    fun aChannelsUnreadCountReachesTheWebApp() {
        app.logInAgainst(server)
        val main = app.startMain()
        assertTrue(waitFor { ChatClient.instance().getCurrentUser() != null })
        val client = ChatClient.instance()
        client.createChannel("messaging", "a", listOf(STORE_CODE, "cust-a"), mapOf("name" to "Andi")).execute()
        client.createChannel("messaging", "b", listOf(STORE_CODE, "cust-b"), mapOf("name" to "Bayu")).execute()
        // Asks for channel a's count, delivered through the given callback.
        main.webBridge().unreadChat("messaging:a", "window.onChatUnread('result')")
        client.receiveMessage("messaging:a", Message(id = "m1", text = "Halo", user = User(id = "cust-a")))
        // Another channel's message leaves this channel's count as it is.
        client.receiveMessage("messaging:b", Message(id = "m2", text = "Permisi", user = User(id = "cust-b")))
        client.receiveMessage("messaging:a", Message(id = "m3", text = "Halo lagi", user = User(id = "cust-a")))
        val web = shadowOf(main.window.decorView.firstOfType<WebView>()!!)
        // Two messages on a give 2; on failure the message shows the last loaded URL.
        assertTrue(web.lastLoadedUrl, waitFor { web.lastLoadedUrl == "javascript:window.onChatUnread(2)" })
    }
}
