/*
 * Robolectric tests that open MainActivity with a logged-in session backed by the test
 * application's backend server. They take the JsBridge registered on the home WebView and call its
 * methods as the page's JavaScript would. Answers are read from the last URL the WebView loaded,
 * which is where the app writes its resolve, reject or callback scripts. Other effects are read
 * from SharedPreferences, shadowed system services, started services and activities, dialogs and
 * the Compose semantics tree. Because the server answers on its own threads, waitFor polls the
 * main looper instead of idling it once. The helpers at the end find texts, clickable nodes and
 * text fields through semantics nodes.
 */
package app.webbridge

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import app.masterproduct.OnBarcodeScanned
import app.masterproduct.Error as ProductError
import app.masterproduct.Success
import com.renbevan.apo.Apo
import com.renbevan.apo.TestApo
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import devicecamera.CameraStandIn
import com.renbevan.apo.firstOfType
import com.renbevan.apo.presentation.livetracking.service.LiveTrackingLocationService
import com.renbevan.apo.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import java.util.concurrent.TimeUnit

/**
 * The home route's JavaScript bridge, played as the page would: the test calls the methods of the
 * object that the home WebView holds under `inappwebview` and reads what the app sends back
 * through loadUrl, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBridgeTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()
    private val env get() = app.getSharedPreferences("environments", Context.MODE_PRIVATE)
    /**
     * These fields are set again in openHome before every test, so each test starts from a freshly
     * opened home route.
     */
    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private lateinit var web: WebView
    private lateinit var bridge: JsBridge

    @Before
    fun openHome() {
        // The test application class owns the server, and the cast fails if the tests run under
        // another Application.
        server = (app as TestApo).server
        // The server itself issues the tokens, so it accepts the app's requests made with them.
        // Each token comes with an expiry, which is stored next to it.
        val (access, refresh) = server.issueTokens("12345678")
        env.edit()
            .putString("token", access.first).putLong("token_exp", access.second.expiresAt)
            .putString("refresh_token", refresh.first).putLong("refresh_token_exp", refresh.second.expiresAt)
            .putString("nik", "12345678").putString("sc", "T001").putString("store_name", "Toko Satu")
            .putString("topic", "store-T001").commit()
        // Pointing web_url at the server's web/ path makes the home WebView load from the same
        // origin that the geolocation test checks against.
        app.getSharedPreferences("pref_debug", Context.MODE_PRIVATE).edit().putString("web_url", server.url + "web/").commit()
        // The WebView feature is declared present, so the home route builds its WebView rather
        // than the install dialog.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        idle()
        // The !! makes setup fail at once if the home route did not put a WebView into the window.
        web = main.window.decorView.firstOfType<WebView>()!!
        // The bridge is the object the activity registered under the inappwebview name. It is cast
        // to its class so the tests can call its methods directly.
        bridge = shadowOf(web).getJavascriptInterface("inappwebview") as JsBridge
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main thread until [done] holds, while the stand-in answers on its own threads. */
    private fun waitFor(done: () -> Boolean) {
        // 200 rounds of 25 ms give roughly five seconds. If done never holds, the loop just ends,
        // and the next assertion reports the failure.
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    /** The last script the app ran in the page. */
    private fun lastScript(): String = shadowOf(web).lastLoadedUrl

    /**
     * The prefix of the script that settles the page's promise for id. Tests append the expected
     * JSON payload to it.
     */
    private fun resolved(id: String) = "window.inappwebview[\"$id\"].resolve("

    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    @Test
    fun theBridgeAnswersThePage() {
        bridge.getAppVersion("v-1")
        idle()
        // Passing the script as the message prints what the app actually ran when the check fails.
        assertTrue(lastScript(), lastScript().contains(resolved("v-1") + "{\"appVersion\":\"4060015\"}"))

        bridge.getChatHealthStatus("h-1")
        idle()
        assertTrue(lastScript(), lastScript().contains(resolved("h-1") + "{\"chatStatus\":"))
        // Asking again does not make a chat that never connected healthy.
        bridge.getChatHealthStatus("h-2")
        idle()
        assertTrue(lastScript(), lastScript().contains(resolved("h-2") + "{\"chatStatus\":false}"))

        // For these calls the argument is a callback expression whose 'result' placeholder is
        // replaced by the value, so setUnread('result') becomes setUnread(0).
        bridge.getTotalUnread("setUnread('result')")
        idle()
        assertEquals("javascript:setUnread(0)", lastScript())

        bridge.unreadChat("messaging:order-1", "setChatUnread('result')")
        // A channel's unread count is answered asynchronously, so the test polls until the
        // callback script appears.
        waitFor { lastScript().startsWith("javascript:setChatUnread(") }
        assertEquals("javascript:setChatUnread(0)", lastScript())

        // The page's module switches are kept.
        bridge.subscribeMasterModule(false, true)
        // The defaults passed are the opposite of the stored values, so a write that never
        // happened fails both checks.
        assertFalse(env.getBoolean("master_module_chat", true))
        assertTrue(env.getBoolean("master_module_call", false))

        // New tokens from the page are stored and go back to the page as cookies.
        val exp = System.currentTimeMillis() / 1000 + 3600
        // Both expiries are epoch seconds one hour ahead, the same form the setup stores.
        bridge.updateToken("at-2", exp, "rt-2", exp)
        assertEquals("at-2", env.getString("token", null))
        // The cookie is read for the web app's URL, so the token must have been set as a cookie
        // for that address.
        assertTrue(CookieManager.getInstance().getCookie(server.url + "web/").contains("at=at-2"))

        // The chat list is a route of its own: the web app is left for it.
        bridge.goToChatList()
        idle()
        // No WebView left in the window shows that the activity has moved off the home route.
        assertNull(main.window.decorView.firstOfType<WebView>())
    }

    @Test
    fun logoutEndsTheSessionAndRestartsTheApp() {
        // Logout reaches the server, so the test waits for the resolve script before checking its
        // payload.
        bridge.logout("o-1", "")
        waitFor { lastScript().contains(resolved("o-1")) }
        assertTrue(lastScript(), lastScript().contains(resolved("o-1") + "{\"status\":true}"))
        // The stored token is removed, and MainActivity is started again as the next activity.
        assertNull(env.getString("token", null))
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aChatThatIsNotReadyShowsTheChatPendingDialog() {
        bridge.goToChatDetail("order-1", "S-1", "")
        idle()
        // order-1 has no channel type before a colon, unlike the id used next. The dialog's text
        // is read from its Compose semantics.
        assertTrue("Chat belum tersedia" in ShadowDialog.getLatestDialog().window!!.decorView.texts())
        // A real channel id opens its room instead.
        bridge.goToChatDetail("messaging:order-1", "S-1", "")
        idle()
        assertNull(main.window.decorView.firstOfType<WebView>())
    }

    @Test
    fun withoutAWebViewTheHomeOffersThePlayStore() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, false)
        // Pausing and resuming makes the activity check for the WebView feature again, now that it
        // is declared absent.
        controller.pause().resume()
        idle()
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue("Android System WebView tidak ditemukan" in popup.texts())
        // click() finds the node with this text and walks up to its clickable ancestor, since the
        // text node itself may have no click action.
        popup.click("Pasang")
        val store = shadowOf(main).nextStartedActivity
        // The started intent is a market: link to the system WebView package.
        assertEquals("market://details?id=com.google.android.webview&hl=en", store.dataString)
    }

    @Test
    fun theDeviceIsSubscribedToTheUsersTopics() {
        // Subscription runs asynchronously, so the test waits until at least two operations are
        // stored.
        waitFor { topicOperations().size >= 2 }
        // Both topics from setup are expected: the store's topic and the one named after the
        // user's number.
        assertTrue(topicOperations().toString(), topicOperations().containsAll(listOf("S!store-T001", "S!12345678")))
    }

    /** The topic operations that Firebase Messaging's store holds (it has no Play services to send them to). */
    private fun topicOperations(): List<String> {
        // TopicsStore and its methods are not public, so they are reached by reflection with
        // access forced. The executor passed runs each task at once on the calling thread.
        val store = Class.forName("com.google.firebase.messaging.TopicsStore")
        val instance = store.getDeclaredMethod("getInstance", Context::class.java, java.util.concurrent.Executor::class.java)
            .apply { isAccessible = true }.invoke(null, app, java.util.concurrent.Executor { it.run() })
        val operations = store.getDeclaredMethod("getOperations").apply { isAccessible = true }.invoke(instance) as List<*>
        // Each operation is read back through its own serialize method, so the comparison uses the
        // store's own string form.
        return operations.map { op -> op!!.javaClass.getDeclaredMethod("serialize").apply { isAccessible = true }.invoke(op) as String }
    }

    @Test
    fun aDownloadIsEnqueuedAndAnsweredWhenItCompletes() {
        // These media permissions are granted before the download request so that its permission
        // handling passes.
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        bridge.downloadFile("d-1", server.url + "files/invoice.pdf", "invoice.pdf")
        idle()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // getRequest(0) is the first enqueued request, so the download must have been enqueued by
        // the time the looper went idle.
        val request = downloads.getRequest(0)
        assertEquals(server.url + "files/invoice.pdf", shadowOf(request).uri.toString())
        // Enqueuing alone does not answer the page: the resolve waits for the download to
        // complete.
        assertFalse(lastScript().contains(resolved("d-1")))

        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL)
        // Idling the looper for a second lets the app's completion handling run against the status
        // just set.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertTrue(lastScript(), lastScript().contains(resolved("d-1") + "{\"status\":true}"))
    }

    @Test
    fun aFailedDownloadIsRejected() {
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        bridge.downloadFile("d-3", server.url + "files/invoice.pdf", "invoice.pdf")
        idle()
        shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(0)).setStatus(DownloadManager.STATUS_FAILED)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // A failed status produces a reject with this message rather than a resolve.
        assertTrue(lastScript(), lastScript().contains("window.inappwebview[\"d-3\"].reject(\"Download failed\")"))
    }

    @Test
    fun aFileNameThatLeavesDownloadsIsRefused() {
        // A name containing ../ must be refused with the Invalid file name reject, here without
        // any permission granted.
        bridge.downloadFile("d-2", server.url + "files/x", "../x")
        idle()
        assertTrue(lastScript(), lastScript().contains("window.inappwebview[\"d-2\"].reject(\"Invalid file name\")"))
    }

    @Test
    fun theCurrentLocationGoesToThePage() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The last argument is the string false, in the form the page sends it.
        bridge.getCurrentLocation("l-1", "/trip", "false")
        idle()
        // The location is simulated only after idling, so the app's location request is already in
        // place when the update arrives.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -6.2
            longitude = 106.8
            accuracy = 5f
            time = System.currentTimeMillis()
        })
        waitFor { lastScript().contains(resolved("l-1")) }
        // The resolved JSON carries the latitude and longitude as simulated.
        assertTrue(lastScript(), lastScript().contains(resolved("l-1") + "{\"latitude\":-6.2,\"longitude\":106.8}"))
    }

    @Test
    fun onlyTheWebAppsOriginGetsTheLocation() {
        val answers = mutableListOf<Boolean>()
        val callback = GeolocationPermissions.Callback { _, allow, _ -> answers += allow }
        val chrome = shadowOf(web).webChromeClient
        // The first origin is built from the server's scheme and authority and so matches the web
        // app. The second has another host, which gives the answers true, then false.
        chrome.onGeolocationPermissionsShowPrompt(Uri.parse(server.url).run { "$scheme://$authority/" }, callback)
        chrome.onGeolocationPermissionsShowPrompt("https://elsewhere.example/", callback)
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun aRefusedLocationPermissionShowsTheAlertInstead() {
        bridge.getCurrentLocation("l-2", "/trip", "false")
        idle()
        val asked = shadowOf(main).lastRequestedPermission
        // Denying every permission of the last request acts as the user refusing it.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        assertTrue("Izin lokasi ditolak" in ShadowDialog.getLatestDialog().window!!.decorView.texts())
        // With the permission refused, the page's promise is not resolved by the last script.
        assertFalse(lastScript().contains(resolved("l-2")))
    }

    @Test
    fun aTripStartsTrackingAndEndsIt() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A trip needs the location permissions granted, because starting it also starts the
        // location service.
        bridge.startTrip("TR-1", "S-1", "START_TRIP")
        idle()
        // Starting a trip stores the trip id and the active shipment, and starts the live-tracking
        // service.
        assertEquals("TR-1", env.getString("trip_id", null))
        assertEquals("S-1", env.getString("shipment_active", null))
        assertEquals(LiveTrackingLocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The trip's start goes to the backend as a driver activity.
        waitFor { server.receivedOn("/tracking/drivers/12345678/activities").isNotEmpty() }
        // single() also checks that exactly one activity was posted for the trip's start.
        assertTrue(server.receivedOn("/tracking/drivers/12345678/activities").single().text.contains("\"eventType\":\"START_TRIP\""))

        bridge.endShipment("TR-1", "S-1")
        // Ending a shipment leaves an empty string under the key rather than removing it.
        assertEquals("", env.getString("shipment_active", null))
        bridge.startShipment("TR-1", "S-2")
        assertEquals("S-2", env.getString("shipment_active", null))
        // Another trip's shipment leaves the stored one alone.
        bridge.startShipment("TR-9", "S-9")
        assertEquals("S-2", env.getString("shipment_active", null))

        // Ending the trip stops the live-tracking service; the third argument is passed as a
        // string.
        bridge.endTrip("TR-1", "S-2", "12045")
        idle()
        assertEquals(LiveTrackingLocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun aScannedBarcodeGoesBackToThePage() {
        grant(Manifest.permission.CAMERA)
        bridge.barcodeScanner("scan", "onScan('result')")
        // In scan mode the scanner opens, and the code it reads is sent back through the callback.
        idle()
        // The stand-in camera holds a product's barcode in front of the lens.
        assertTrue(CameraStandIn.show("8991002101234"))
        idle()
        assertEquals("javascript:onScan(\"8991002101234\")", lastScript())
        // The first code closes the camera.
        assertFalse(CameraStandIn.show("8991002101234"))

        // In capture mode the photo goes back as a data URL.
        bridge.barcodeScanner("capture", "onPhoto('result')")
        idle()
        assertTrue(CameraStandIn.takePhoto(byteArrayOf(1, 2, 3)))
        idle()
        // The bytes 1, 2, 3 encode to AQID in base64, and the slash in the MIME type is escaped as
        // it is in the JSON string.
        assertEquals("javascript:onPhoto(\"data:image\\/jpeg;base64,AQID\")", lastScript())
    }

    @Test
    fun theMasterProductScannerLooksUpABarcode() {
        // The arguments are the store details from setup, and the scanner opens as a Compose
        // screen in the same window.
        bridge.masterProductScanner("T001", "Toko Satu", "Jl. Satu", "C01", "DC1", "F", "F")
        idle()
        val screen = main.window.decorView

        // The barcode is typed into the first text field and submitted with the first button after
        // it. The test then waits for the product name the server returns.
        screen.typeInto(0, "8991002101234")
        screen.clickAfterField()
        waitFor { "Air Mineral 600 ml" in screen.texts() }
        assertTrue(screen.texts().toString(), "Air Mineral 600 ml" in screen.texts())
    }

    @Test
    fun aRepeatedScanWithinFiveSecondsIsSkippedAndAnUnknownBarcodeIsAnInvalidGtin() {
        bridge.masterProductScanner("T001", "Toko Satu", "Jl. Satu", "C01", "DC1", "F", "F")
        idle()
        // The view model comes from the activity's provider, so it is the same instance the open
        // screen uses.
        val products = ViewModelProvider(main)[MasterProductViewModel::class.java]
        products.onEvent(OnBarcodeScanned("8991002101234"))
        waitFor { products.uiState.value.status is Success }
        // The same code sent again just after a success is skipped, so the server sees only one
        // request.
        products.onEvent(OnBarcodeScanned("8991002101234"))
        idle()
        assertEquals(1, server.receivedOn("/master-product").size)

        // A code the server does not know ends as the Invalid GTIN error.
        products.onEvent(OnBarcodeScanned("0000000000000"))
        waitFor { products.uiState.value.status is ProductError }
        assertEquals(ProductError("Invalid GTIN"), products.uiState.value.status)
    }
}

/** The texts that the Compose content of this window shows, in semantics order. */
private fun View.texts(): List<String> = nodes().flatMap { node ->
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) }
}

/** The semantics nodes of this window's Compose content, depth first. */
private fun View.nodes(): List<SemanticsNode> {
    // Compose content exposes its semantics through a root view, and a window without one yields
    // no nodes.
    val root = firstOfType<ViewRootForTest>() ?: return emptyList()
    val out = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        out += node
        node.children.forEach(::walk)
    }
    // The unmerged tree is walked, so texts merged into a parent are still listed one by one.
    walk(root.semanticsOwner.unmergedRootSemanticsNode)
    return out
}

/** Clicks the node that shows [text] or holds it. */
private fun View.click(text: String) {
    val nodes = nodes()
    // first() throws when no node shows the text, which fails the test.
    val target = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    var node: SemanticsNode? = target
    // Text nodes often have no click action of their own, so the loop climbs to the nearest
    // ancestor that has one.
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    // The main looper is idled so the click's effects have run before the helper returns.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Types [text] into the [index]th text field. */
private fun View.typeInto(index: Int, text: String) {
    // Editable fields are the nodes with a SetText action, counted in depth-first order.
    val field = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
    field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Clicks the first clickable node after the first text field that is not inside it. */
private fun View.clickAfterField() {
    val nodes = nodes()
    val field = nodes.first { it.config.getOrNull(SemanticsActions.SetText) != null }
    // A node counts as inside the field when the field is among its ancestors, the node itself
    // included.
    fun inside(node: SemanticsNode): Boolean = generateSequence(node) { it.parent }.any { it.id == field.id }
    // Only nodes after the field in depth-first order are searched, so the button found is the
    // first one that follows the field.
    val button = nodes.drop(nodes.indexOf(field) + 1).first { !inside(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
    button.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}
