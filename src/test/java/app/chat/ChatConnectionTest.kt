/*
 * Robolectric tests of chat set-up. The web bridge writes module flags to environments, and
 * connectChat fetches the store's token from the backend and connects as the store. Without a
 * valid session, the video flow ends in a 401 failure. settleFrames runs after each test.
 */
package app.chat

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.renbevan.apo.Apo
import com.renbevan.apo.TestApo
import io.getstream.chat.android.client.ChatClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/** J22: the web app turns the chat module on and off, and the store connects to chat. */
@RunWith(RobolectricTestRunner::class)
class ChatConnectionTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()
    private val server = (app as TestApo).server
    private val environments = app.getSharedPreferences("environments", Context.MODE_PRIVATE)

    @After
    fun stop() {
        settleFrames()
    }

    @Test
    fun theModuleFlagsAreStoredAndTheStoreConnectsWithTheBackendsToken() {
        app.logInAgainst(server, chat = false)
        val bridge = app.startMain().webBridge()

        bridge.subscribeMasterModule(true, false)
        // The defaults are the opposite of the expected values, so a missing key fails the check.
        assertTrue(environments.getBoolean("master_module_chat", false))
        assertFalse(environments.getBoolean("master_module_call", true))

        // With the module on, the connect takes the store's token from the backend and keeps it.
        app.streamHelper.connectChat()
        assertTrue(waitFor { ChatClient.instance().getCurrentUser() != null })
        assertEquals(STORE_CODE, ChatClient.instance().getCurrentUser()!!.id)
        assertEquals("Toko Satu", ChatClient.instance().getCurrentUser()!!.name)
        // Exactly one token request was made, with the store code as its query.
        assertEquals(STORE_CODE, server.receivedOn("/chat/stream-token").single().query["storeCode"])
        // The saved token starts with the backend's prefix plus the store code.
        assertTrue(environments.getString("chat_token", "")!!.startsWith("stream-$STORE_CODE-"))
        // connectChat also stores the call time limit string.
        assertEquals("5m", environments.getString("call_time_limit", null))
    }

    @Test
    fun withoutAValidSessionTheChatStateFailsWith401() {
        app.logInAgainst(server, valid = false)
        app.streamHelper.connectChat()
        assertTrue(waitFor { app.streamHelper.streamVideoFlow.value is app.service2.Failed })
        val error = (app.streamHelper.streamVideoFlow.value as app.service2.Failed).exception
        // The failure wraps Retrofit's HttpException; the cast throws if it is some other type.
        assertEquals(401, (error as retrofit2.HttpException).code())
    }
}
