/*
 * Checks the shipment card in the chat room. A message carrying a `shipment` attachment is
 * received into a new channel and shown as a card with its delivery number and status text.
 * Tapping the card starts `MainActivity` again on the home route. That route's callback URL is the
 * web URL that `logInAgainst` stored, followed by the card's deeplink.
 */
package app.chat

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.renbevan.apo.Apo
import com.renbevan.apo.TestApo
import com.renbevan.apo.presentation.main.MainActivity
import com.renbevan.apo.screenTexts
import com.renbevan.apo.tap
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J20: a shipment sent into a chat room shows as its card, and tapping the card opens it in home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShipmentCardTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()
    private val server = (app as TestApo).server

    @After
    fun stop() {
        settleFrames()
    }

    @Test
    fun aShipmentCardOpensItsDeeplinkInHome() {
        app.logInAgainst(server)
        app.streamHelper.connectChat()
        assertTrue(waitFor { ChatClient.instance().getCurrentUser() != null })
        val client = ChatClient.instance()
        client.createChannel("messaging", "a", listOf(STORE_CODE, "cust-a"), mapOf("name" to "Andi")).execute()
        // The card's fields all come from `extraData` as strings. Only `delivery_no` and the
        // `deeplink` are checked below, and the image is left empty.
        val shipment = Attachment(
            type = "shipment",
            extraData = mapOf(
                "delivery_id" to "77", "delivery_no" to "DO-0077", "delivery_type" to "1",
                "product_name" to "Air Mineral 600 ml", "product_image" to "", "total_product" to "2",
                "seller_name" to "Toko Satu", "deeplink" to "shipment/77",
            ),
        )
        client.receiveMessage("messaging:a", Message(id = "s1", text = "", user = User(id = "cust-a", name = "Andi"), attachments = mutableListOf(shipment)))

        val room = app.openChatRoom("messaging:a")
        // The delivery number appears only once the lazy list has laid out the card's row, so
        // `layOut` runs on every pass.
        assertTrue(room.screenTexts().toString(), waitFor { room.layOut(); "DO-0077" in room.screenTexts() })
        assertTrue("Pesanan selesai" in room.screenTexts())

        assertTrue(tap("DO-0077"))
        // The tap starts a new activity instead of navigating inside the room, so its intent is
        // read from the shadow.
        val opened = shadowOf(room).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        val webUrl = app.getSharedPreferences("pref_debug", Context.MODE_PRIVATE).getString("web_url", null)
        // For example, if the stored web URL is the server URL `U`, the route must end with
        // `?callback_url=Ushipment/77`. The URL and the deeplink are joined with nothing added
        // between them.
        assertTrue(opened.getStringExtra("route")!!, opened.getStringExtra("route")!!.endsWith("?callback_url=${webUrl}shipment/77"))
        assertEquals("home/{auth_data}?callback_url={callback_url}", opened.getStringExtra("base_route"))
    }
}
