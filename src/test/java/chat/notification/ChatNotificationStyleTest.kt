package chat.notification

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import app.chat.STORE_CODE
import app.chat.logInAgainst
import app.chat.settleFrames
import app.chat.waitFor
import com.google.firebase.messaging.RemoteMessage
import com.renbevan.apo.Apo
import com.renbevan.apo.TestApo
import com.renbevan.apo.app.fcm.FcmService
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A chat push's notification shows the conversation: the channel's name, the message under its sender. */
@RunWith(RobolectricTestRunner::class)
class ChatNotificationStyleTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()
    private val server = (app as TestApo).server

    @After
    fun stop() = settleFrames()

    @Test
    fun pushShowsTheMessageUnderItsSenderInTheChannelsConversation() {
        app.logInAgainst(server)
        app.streamHelper.connectChat()
        assertTrue(waitFor { ChatClient.instance().getCurrentUser() != null })
        val client = ChatClient.instance()
        client.createChannel("messaging", "s", listOf(STORE_CODE, "cust-s"), mapOf("name" to "Sari")).execute()
        client.receiveMessage("messaging:s", Message(id = "m-s", text = "Paket di depan", user = User(id = "cust-s", name = "Sari")))
        Robolectric.buildService(FcmService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("apo@fcm.googleapis.com").setData(
                mapOf("sender" to "stream.chat", "type" to "message.new", "channel_type" to "messaging", "channel_id" to "s", "message_id" to "m-s"),
            ).build(),
        )

        val posted = app.getSystemService(NotificationManager::class.java)!!.activeNotifications.single().notification
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(posted)!!
        assertEquals("Sari", style.conversationTitle)
        assertEquals(listOf("Paket di depan" to "Sari"), style.messages.map { it.text.toString() to it.person?.name.toString() })
    }
}
