/*
 * Checks how `FcmService` handles data pushes. A push carrying a `type` becomes a local
 * notification on one of two channels, chosen by that type, and it opens `MainActivity`. A push
 * without a type shows nothing. Pushes from the chat service go to the `ChatClient` first and
 * produce a chat notification only for a message the client already holds. Pushes from the
 * engagement platform are shown by that platform's handler, and their tap is tracked. A new FCM
 * token is registered as a chat device. Every test reads the notifications through the
 * `NotificationManager` shadow.
 */
package app.fcm

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import android.graphics.Bitmap
import app.push.Analytics
import com.google.firebase.messaging.RemoteMessage
import com.moengage.pushbase.activities.PushTracker
import com.renbevan.apo.Apo
import com.renbevan.apo.R
import com.renbevan.apo.TestApo
import com.renbevan.apo.app.fcm.FcmService
import com.renbevan.apo.presentation.main.MainActivity
import com.renbevan.apo.presentation.splashscreen.SplashScreenActivity
import events.PendingEvents
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.io.ByteArrayOutputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Pushes reaching FcmService: the local notification, the shared handler first, the new token. */
@RunWith(RobolectricTestRunner::class)
class FcmServiceTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    /**
     * The service is created the way the system would create it, so `onMessageReceived` and
     * `onNewToken` run with an initialised service.
     */
    private val service = Robolectric.buildService(FcmService::class.java).create().get()

    /**
     * Only data entries are set on the message, so everything the service does must come from the
     * data map.
     */
    private fun push(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("apo@fcm.googleapis.com").setData(mapOf(*data)).build())

    /**
     * This builds the same `android.resource` URI that the channel's sound must carry, using the
     * raw resource id.
     */
    private fun sound(raw: Int) = Uri.parse("android.resource://${app.packageName}/$raw")

    @Test
    fun anOrderPushRingsOnTheOrderChannelAndOpensTheApp() {
        push("title" to "Pesanan baru", "body" to "POD S-1", "type" to "POD-Order")
        val shown = shadowOf(manager).allNotifications.single()
        // The type `POD-Order` selects this channel, and both the channel's sound and the
        // notification's target are checked against it.
        assertEquals("39148", shown.channelId)
        assertEquals(sound(R.raw.t39148), manager.getNotificationChannel("39148").sound)
        assertEquals("Pesanan baru", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun anyOtherTypeRingsOnTheGeneralChannel() {
        push("title" to "Info", "body" to "Trip dimulai", "type" to "trip-start")
        assertEquals("39147", shadowOf(manager).allNotifications.single().channelId)
        assertEquals(sound(R.raw.t39147), manager.getNotificationChannel("39147").sound)
    }

    @Test
    fun aPushWithoutItsTypeShowsNothing() {
        // Without a `type` entry the service posts nothing, even though it has a title and a body.
        push("title" to "Info", "body" to "Trip dimulai")
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun aChatServicePushGoesToTheChatClientInstead() {
        push(
            "sender" to "stream.chat", "type" to "message.new", "channel_type" to "messaging",
            "channel_id" to "ch-1", "message_id" to "m-1", "title" to "Chat", "body" to "Halo",
        )
        // When the `sender` is `stream.chat`, the push goes to the chat client and no local
        // notification is posted.
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        assertEquals("m-1", ChatClient.instance().pushMessages.single().messageId)
    }

    @Test
    fun aChatServicePushForAHeldMessageShowsTheChatNotification() {
        val client = ChatClient.instance()
        client.createChannel("messaging", "SHP-2", listOf("99"), mapOf("name" to "SHP-2")).execute()
        // The channel and the message exist in the client beforehand, so the chat notification can
        // take its title from the channel name and its text from the message.
        client.receiveMessage("messaging:SHP-2", Message(id = "m-2", text = "Sudah di depan", user = User(id = "99")))
        push("sender" to "stream.chat", "type" to "message.new", "channel_type" to "messaging", "channel_id" to "SHP-2", "message_id" to "m-2")
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("chat_messages", shown.channelId)
        assertEquals("SHP-2", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Sudah di depan", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun theChatNotificationTakesTheSendersImageAsItsLargeIcon() {
        val server = (app as TestApo).server
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The sender's image URL points at this route, so building the notification has to
        // download the PNG to set it as the large icon.
        server.route("GET", "avatars/77.png") { _, _ -> BackendServer.Reply(200, png.toByteArray(), "image/png") }
        val client = ChatClient.instance()
        client.createChannel("messaging", "SHP-3", listOf("77"), mapOf("name" to "SHP-3")).execute()
        client.receiveMessage("messaging:SHP-3", Message(id = "m-3", text = "OTW", user = User(id = "77", image = "${server.url}avatars/77.png")))
        push("sender" to "stream.chat", "type" to "message.new", "channel_type" to "messaging", "channel_id" to "SHP-3", "message_id" to "m-3")
        assertNotNull(shadowOf(manager).allNotifications.single().getLargeIcon())
    }

    @Test
    fun anEngagementPlatformPushIsShownByItsPushHandlerAndItsTapOpensTheApp() {
        val instance = Analytics.defaultInstance!!
        val ready = CountDownLatch(1)
        // A task that counts down the latch proves the analytics handler is running before the
        // push arrives.
        instance.taskHandler.submit { ready.countDown() }
        assertTrue(ready.await(5, TimeUnit.SECONDS))
        push(
            "push_from" to "moengage", "moe_app_id" to instance.initConfig.appId, "gcm_campaign_id" to "cmp-1",
            "gcm_notificationType" to "normal notification", "gcm_title" to "Promo", "gcm_alert" to "Cek aplikasi",
        )
        val deadline = System.currentTimeMillis() + 5000
        // The engagement notification is posted from background work, so the test polls for up to
        // 5 seconds instead of reading the notifications at once.
        while (shadowOf(manager).allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("moe_default_channel", shown.channelId)
        assertEquals("Promo", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(PushTracker::class.java.name, tap.component!!.className)

        // Its tap is tracked and opens the app's launch screen with the campaign.
        Robolectric.buildActivity(PushTracker::class.java, tap).setup()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, opened.component!!.className)
        assertEquals("cmp-1", opened.getStringExtra("gcm_campaign_id"))
        val tracked = CountDownLatch(1)
        // A second latch task waits for the handler's queue before the test reads the pending
        // events.
        instance.taskHandler.submit { tracked.countDown() }
        assertTrue(tracked.await(5, TimeUnit.SECONDS))
        assertTrue(PendingEvents.events(instance.initConfig.appId).any { it.getString("name") == "NOTIFICATION_CLICKED_MOE" })
    }

    @Test
    fun aNewTokenIsSavedUnderTheAppsPushConfiguration() {
        service.onNewToken("fcm-token-1")
        val device = ChatClient.instance().getDevices().execute().getOrThrow().single()
        // The device must carry the new token, the push provider's key and the app's provider
        // name.
        assertEquals(listOf("fcm-token-1", "firebase", "apo-android"), listOf(device.token, device.pushProvider.key, device.providerName))
    }
}
