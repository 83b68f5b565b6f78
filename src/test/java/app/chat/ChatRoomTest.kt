/*
 * Tests the shipment chat room end to end against the test server. Each test builds the same
 * starting point with `aChannelWithAndi`: a logged-in store user, a connected chat client and one
 * channel that already holds a greeting. It then opens the room through the deep-link route and
 * drives the Compose UI with the helpers from `ChatSession`. The tests cover received and sent
 * messages, quick replies, call-history cards, location sharing, image compression, the terms page
 * and recovery from refused sessions. Two Robolectric shadows, declared below the class, make the
 * geocoder and the location manager give fixed results. A test opts into a shadow through
 * `@Config`.
 */
package app.chat

import android.Manifest
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.webkit.MimeTypeMap
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.renbevan.apo.Apo
import com.renbevan.apo.TestApo
import com.renbevan.apo.allScreenTexts
import com.renbevan.apo.firstOfType
import com.renbevan.apo.tap
import com.renbevan.apo.screenTexts
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.io.File
import java.net.URL
import java.util.Locale
import kotlin.random.Random
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import server.BackendServer

/** J20: the chat room of a shipment, its messages, composer, attachments, quick replies and terms. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatRoomTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()
    private val server = (app as TestApo).server

    @After
    fun stop() {
        settleFrames()
    }

    /** The store connected to chat, with a channel "messaging:a" shared with customer Andi. */
    private fun aChannelWithAndi(): ChatClient {
        app.logInAgainst(server)
        app.streamHelper.connectChat()
        // Channel creation and message delivery need a connected user, so the helper waits for the
        // connection first.
        assertTrue(waitFor { ChatClient.instance().getCurrentUser() != null })
        val client = ChatClient.instance()
        client.createChannel("messaging", "a", listOf(STORE_CODE, "cust-a"), mapOf("name" to "Andi")).execute()
        client.receiveMessage("messaging:a", Message(id = "m0", text = "Halo", user = User(id = "cust-a", name = "Andi")))
        return client
    }

    @Test
    fun theRoomShowsReceivedMessagesSendsTextAndOffersQuickReplies() {
        val client = aChannelWithAndi()
        val room = app.openChatRoom("messaging:a")
        // The screen texts are passed as the assertion message, so a timeout reports what the room
        // actually showed.
        assertTrue(room.screenTexts().toString(), waitFor { room.layOut(); "Halo" in room.screenTexts() })

        client.receiveMessage("messaging:a", Message(id = "m1", text = "Paketnya sampai jam berapa?", user = User(id = "cust-a", name = "Andi")))
        assertTrue(waitFor { room.layOut(); "Paketnya sampai jam berapa?" in room.screenTexts() })

        room.typeIntoField("Sekitar jam tiga")
        room.tapDescribed("Send")
        assertTrue(waitFor { room.layOut(); "Sekitar jam tiga" in room.screenTexts() })
        // The newest message in the channel is the one just sent. It carries the store code as its
        // user id, because the chat user's id is the store code.
        val sent = client.queryChannelsOf("messaging:a").messages.last()
        assertEquals(STORE_CODE, sent.user.id)

        // The quick replies for the customer come from the backend, with the names filled in.
        assertTrue(waitFor { room.layOut(); "Halo Andi, saya Budi dari Toko Satu." in room.screenTexts() })
        // `single()` requires the template endpoint to be called exactly once, and that call must
        // carry the customer's name as a form field.
        assertEquals("Andi", server.receivedOn("/chat/template").single().form["customerName"])
    }

    @Test
    fun aCallsHistoryIsDrawnAsItsCardWithTheCallsLength() {
        val client = aChannelWithAndi()
        val room = app.openChatRoom("messaging:a")
        // The `timestamp` value is a length in seconds: 125 is 2 × 60 + 5, which the card shows as
        // "2m 5s".
        val call = Attachment(type = "call", extraData = mutableMapOf("timestamp" to 125))
        client.receiveMessage("messaging:a", Message(id = "c1", attachments = mutableListOf(call), user = User(id = "cust-a", name = "Andi")))
        assertTrue(room.screenTexts().toString(), waitFor { room.layOut(); "Panggilan suara" in room.screenTexts() && "2m 5s" in room.screenTexts() })
    }

    @Test
    @Config(shadows = [StoreAddressGeocoder::class])
    fun theStoresLocationIsSharedWithItsAddress() {
        val client = aChannelWithAndi()
        // Granting fine location and enabling GPS let the room's location request register its
        // listener instead of failing.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val room = app.openChatRoom("messaging:a")
        assertTrue(waitFor { room.layOut(); "Halo" in room.screenTexts() })

        room.tapDescribed("Share store location")
        // The fix is sent only after the tap, so the listener the tap registers receives it.
        // `StoreAddressGeocoder` then turns it into the fixed address.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.2; longitude = 106.8; time = System.currentTimeMillis() })
        // A 20-second limit is allowed for the location lookup and the reverse geocoding.
        assertTrue(waitFor(20) { "Jl. Merdeka 1, Jakarta" in allScreenTexts() })
        assertTrue(tap("Share this location"))
        assertTrue(waitFor { client.queryChannelsOf("messaging:a").messages.last().text == "Jl. Merdeka 1, Jakarta" })
        val shared = client.queryChannelsOf("messaging:a").messages.last().attachments.single()
        // The latitude goes into the attachment's `extraData` as a Double, so it compares equal to
        // -6.2.
        assertEquals(-6.2, shared.extraData["latitude"])
    }

    @Test
    @Config(shadows = [LocationDeniedManager::class])
    fun aFailedLocationLookupShowsTheRoomsGenericErrorDialog() {
        aChannelWithAndi()
        val room = app.openChatRoom("messaging:a")
        assertTrue(waitFor { room.layOut(); "Halo" in room.screenTexts() })

        room.tapDescribed("Share store location")
        // `LocationDeniedManager` throws as soon as updates are requested, so the room's generic
        // error dialog must appear.
        assertTrue(waitFor { room.layOut(); "Terjadi kesalahan" in allScreenTexts() })
    }

    @Test
    fun anAttachmentIsCompressedToTwoMegabytesAndSentWithItsCdnUrl() {
        val client = aChannelWithAndi()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val photo = File(app.cacheDir, "photo.jpg")
        // Each pixel gets random colour bits from a generator seeded with its own index, so the
        // image is the same on every run and compresses poorly. OR-ing with `0xFF shl 24` sets
        // alpha to fully opaque.
        val pixels = IntArray(1600 * 1600) { Random(it).nextInt() or (0xFF shl 24) }
        photo.outputStream().use { Bitmap.createBitmap(pixels, 1600, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // This precondition guarantees that the upload has to be shrunk before it can meet the 2
        // MB limit.
        assertTrue(photo.length() > 2 * 1024 * 1024)

        val message = Message(id = "p1", attachments = mutableListOf(Attachment(type = "image", upload = photo)))
        // The cast throws if the send returned an error result, so the test fails at this line.
        val sent = (client.sendMessage("messaging", "a", message).execute() as io.getstream.result.Result.Success).value
        val url = sent.attachments.single().imageUrl!!
        assertTrue(url, url.startsWith(server.url + "files/"))
        val served = URL(url).readBytes()
        // The file the server stores must be non-empty and at most 2 × 1024 × 1024 bytes.
        assertTrue(served.size in 1..2 * 1024 * 1024)
    }

    @Test
    fun theTermsComeFromTheBackendAndOpenInTheTncRoute() {
        aChannelWithAndi()
        val room = app.openChatRoom("messaging:a")
        assertTrue(waitFor { room.layOut(); "Halo" in room.screenTexts() })
        room.tapDescribed("Chat terms")
        // `termsPage` reads the HTML that was handed to the terms WebView, because that text is
        // not a Compose node.
        assertTrue(waitFor { room.layOut(); "Gunakan chat hanya untuk pengiriman pesanan pelanggan." in room.termsPage() })
        assertTrue("Syarat dan Ketentuan Chat" in room.screenTexts())
        // Closing the terms page must return to the room with its messages still shown.
        assertTrue(tap("Tutup"))
        assertTrue(waitFor { room.layOut(); "Halo" in room.screenTexts() })
    }

    @Test
    fun aFailedTermsFetchShowsItsDialogWhoseButtonFetchesAgain() {
        aChannelWithAndi()
        val room = app.openChatRoom("messaging:a")
        assertTrue(waitFor { room.layOut(); "Halo" in room.screenTexts() })
        // The session ends on the server's side: the fetch and the token refresh are refused.
        server.accessTokens.clear()
        // Clearing both token sets means the terms fetch is refused and the refresh cannot
        // recover, which brings up the failure dialog.
        server.refreshTokens.clear()
        room.tapDescribed("Chat terms")
        assertTrue(waitFor { room.layOut(); "Gagal memuat syarat chat" in allScreenTexts() })

        // `launch = false` issues new tokens and stores them in the preferences without re-running
        // `onCreate`, just as a running app would see a new session. The retry behind "OK" then
        // succeeds.
        app.logInAgainst(server, launch = false)
        assertTrue(tap("OK"))
        assertTrue(waitFor { room.layOut(); "Gunakan chat hanya untuk pengiriman pesanan pelanggan." in room.termsPage() })
    }

    @Test
    fun a401PutsTheRoomInItsErrorStateAndRetryReconnects() {
        // `valid = false` stores an access token that the server has already dropped, so
        // connecting fails with 401.
        app.logInAgainst(server, valid = false)
        val room = app.openChatRoom("messaging:a")
        assertTrue(waitFor { room.layOut(); "Session expired" in allScreenTexts() })

        // A new session (the app keeps running) lets the retry connect.
        app.logInAgainst(server, launch = false)
        assertTrue(tap("OK"))
        assertTrue(waitFor { ChatClient.instance().getCurrentUser() != null })
        // The error text must disappear once the retry connects.
        assertTrue(waitFor { room.layOut(); "Session expired" !in allScreenTexts() })
    }
}

/** The device's geocoder, which knows one address: the store's. */
@Implements(Geocoder::class)
class StoreAddressGeocoder {
    /**
     * This replaces the listener-based `getFromLocation`. It ignores the coordinates and
     * `maxResults` and calls back at once with a single address.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
        listener.onGeocode(mutableListOf(Address(Locale.getDefault()).apply { setAddressLine(0, "Jl. Merdeka 1, Jakarta") }))
    }
}

/** The device's location service, which refuses updates as it does to an app without the permission. */
@Implements(LocationManager::class)
class LocationDeniedManager {
    /**
     * This replaces `requestLocationUpdates` on a looper, so every request throws instead of
     * registering the listener.
     */
    @Implementation
    fun requestLocationUpdates(provider: String, minTimeMs: Long, minDistanceM: Float, listener: android.location.LocationListener, looper: android.os.Looper?) {
        throw SecurityException("\"$provider\" location provider requires ACCESS_FINE_LOCATION permission.")
    }
}

/** The HTML that the terms screen's WebView was given; empty before the screen shows. */
private fun android.app.Activity.termsPage(): String =
    window.decorView.firstOfType<WebView>()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }.orEmpty()
