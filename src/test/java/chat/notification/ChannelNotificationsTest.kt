/*
 * Drives a chat push end to end. After logging in against the in-process server and connecting
 * chat, each channel is created and gets its message in the client, and then FcmService receives a
 * data payload shaped like the chat service's push for that message. The posted notifications are
 * then read back from NotificationManager, where each one's group is its channel cid.
 */
package chat.notification

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import app.chat.STORE_CODE
import app.chat.layOut
import app.chat.logInAgainst
import app.chat.openChatRoom
import app.chat.settleFrames
import app.chat.waitFor
import com.google.firebase.messaging.RemoteMessage
import com.renbevan.apo.Apo
import com.renbevan.apo.TestApo
import com.renbevan.apo.screenTexts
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

/** A chat push's notification stays until its channel's room is opened, which clears it. */
@RunWith(RobolectricTestRunner::class)
class ChannelNotificationsTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()
    private val server = (app as TestApo).server
    private val manager = app.getSystemService(NotificationManager::class.java)!!

    @After
    fun stop() = settleFrames()

    @Test
    fun openingTheRoomClearsOnlyItsChannelsChatNotifications() {
        app.logInAgainst(server)
        app.streamHelper.connectChat()
        // waitFor polls, so the connection may finish asynchronously before the client is used.
        assertTrue(waitFor { ChatClient.instance().getCurrentUser() != null })
        val client = ChatClient.instance()
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        for ((channel, message) in listOf("a" to "m-a", "b" to "m-b")) {
            // Both the store and the channel's customer are members, and execute() blocks until
            // the channel exists.
            client.createChannel("messaging", channel, listOf(STORE_CODE, "cust-$channel"), mapOf("name" to channel)).execute()
            // The message is in the client before its push arrives, under the same id the push's
            // message_id names.
            client.receiveMessage("messaging:$channel", Message(id = message, text = "Halo $channel", user = User(id = "cust-$channel")))
            service.onMessageReceived(
                RemoteMessage.Builder("apo@fcm.googleapis.com").setData(
                    mapOf("sender" to "stream.chat", "type" to "message.new", "channel_type" to "messaging", "channel_id" to channel, "message_id" to message),
                ).build(),
            )
        }
        // One notification per channel, so the two pushes were not folded into one.
        assertEquals(2, manager.activeNotifications.size)

        val room = app.openChatRoom("messaging:a")
        // layOut runs on every poll so the room's Compose content is measured before its texts are
        // read.
        assertTrue(waitFor { room.layOut(); "Halo a" in room.screenTexts() })
        // Only channel a's group is gone; channel b's notification survives the room being opened.
        assertEquals(listOf("messaging:b"), manager.activeNotifications.map { it.notification.group })
    }
}
