/*
 * Checks the session work behind the home web app. Logout sends the stored tracking data and
 * clears the session. An expired access token is refreshed once and the call retried. A token
 * update from the page is saved and copied into cookies. loggedInAtHome seeds preferences, unsent
 * database rows and server tokens before starting MainActivity, and awaitUntil waits for work that
 * finishes on the server's threads.
 */
package app.webbridge

import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import app.di.AppComponent
import app.tracking.DriverActivityEntity
import app.tracking.TrackingLocationEntity
import com.renbevan.apo.data.local.DatabaseStorage
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ApplicationProvider
import com.renbevan.apo.TestApo
import com.renbevan.apo.firstOfType
import com.renbevan.apo.presentation.main.MainActivity
import com.renbevan.apo.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import server.addAccount

/**
 * The session behind the home web app (jobs J6 and J7): tokens refreshed through the stand-in
 * when the access token has run out, the page's updateToken, and logout.
 */
@RunWith(RobolectricTestRunner::class)
class SessionUpkeepTest {

    private val app = ApplicationProvider.getApplicationContext<TestApo>()
    private val server get() = app.server
    private val session get() = app.getSharedPreferences("environments", Context.MODE_PRIVATE)
    private val nik = "12345678"

    @Before
    fun setUp() {
        // Registers nik as an account on the server before any tokens are issued for it.
        server.addAccount(nik, "123456", "654321")
        // Driver activities are taken from callers with a valid token, as the gateway does.
        server.route("POST", "tracking/drivers/{driverId}/activities") { request, _ ->
            if (server.caller(request) == null) BackendServer.json(401, mapOf("code" to 401, "message" to "Unauthorized"))
            else BackendServer.json(200, mapOf("code" to 200))
        }
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        // The web app is served from the server's root address, and the cookie test reads cookies
        // for that same address.
        app.getSharedPreferences("pref_debug", Context.MODE_PRIVATE).edit().putString("web_url", server.url).commit()
    }

    /** Logs [nik] in as the login route would have, on trip T-1, and opens home. */
    private fun loggedInAtHome(accessTokenExpired: Boolean = false): Pair<MainActivity, JsBridge> {
        val (access, refresh) = server.issueTokens(nik)
        // An expiresAt of 1 is long past, so the server treats this access token as expired.
        if (accessTokenExpired) server.accessTokens[access.first] = access.second.copy(expiresAt = 1)
        // token_exp is read back from the server's record, so an expired token is stored with an
        // expired time too.
        session.edit().putString("token", access.first).putLong("token_exp", server.accessTokens[access.first]!!.expiresAt)
            .putString("refresh_token", refresh.first).putLong("refresh_token_exp", refresh.second.expiresAt)
            .putString("nik", nik).putString("sc", "S001").putString("trip_id", "T-1").putString("shipment_active", "S-1").putInt("max_row_batch", 10).commit()
        // The trip's tracking service has stopped with LOGOUT and keeps that activity and a point until they are sent.
        val database = (app.generatedComponent() as AppComponent).database.get() as DatabaseStorage
        runBlocking {
            database.getDriverActivityDao().insert(DriverActivityEntity(1, "2026-12-14T08:00:00Z", "LOGOUT", -6.2, 106.8, "S001", "T-1", "S-1", false))
            database.getLocationDao().insert(TrackingLocationEntity(-6.2, 106.8, 5f, 0f, 0f, "2026-12-14T08:00:00Z", false, "T-1", "S-1", null, 0))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val web = main.window.decorView.firstOfType<WebView>()!!
        return main to shadowOf(web).getJavascriptInterface("inappwebview") as JsBridge
    }

    /**
     * Polls the same way as the bridge tests, about five seconds in all. On timeout it fails with
     * the list of calls the server received.
     */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out; calls: ${server.received.map { "${it.method} ${it.path}" }}")
    }

    @Test
    fun logoutSendsTheLogoutActivityClearsTheSessionAndLandsOnLogin() {
        val (main, bridge) = loggedInAtHome()
        bridge.logout("cb-1", "T-1")
        // Logout ends by starting an activity, so that start marks the end of its work.
        awaitUntil { shadowOf(main).nextStartedActivity != null }

        val sent = server.receivedOn("/tracking/drivers/$nik/activities").map { it.text }
        assertTrue(sent.toString(), sent.any { "LOGOUT" in it && "T-1" in it })
        // The stored point goes out exactly once and carries the stored sc value as its store
        // code.
        assertTrue(server.receivedOn("/tracking/drivers/$nik/locations").single().text.contains("\"storeCode\":\"S001\""))
        // The "" defaults let these pass whether the values were removed or set empty.
        assertEquals("", session.getString("token", ""))
        assertEquals("", session.getString("trip_id", ""))
        // A fresh MainActivity now opens on the login screen, which shows "Masuk".
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(next.screenTexts().toString(), "Masuk" in next.screenTexts())
    }

    @Test
    fun aCallWithAnExpiredTokenIsRefreshedAndRetried() {
        val (main, bridge) = loggedInAtHome(accessTokenExpired = true)
        val expired = session.getString("token", "")
        bridge.logout("cb-1", "T-1")
        awaitUntil { shadowOf(main).nextStartedActivity != null }

        // The server records calls on its own threads, so the list is copied while holding its
        // lock.
        val calls = synchronized(server.received) { server.received.map { it.path to it.bearer } }
        val activities = calls.filter { it.first == "/tracking/drivers/$nik/activities" }
        // A call went out with the expired token before the refresh (the home route's config fetch may be first).
        assertTrue(calls.indexOfFirst { it.second == expired } < calls.indexOfFirst { it.first == "/auth/refresh-token" })
        assertEquals(1, server.receivedOn("/auth/refresh-token").size)
        // The retry carries the refreshed token, which the server issued after the refresh.
        assertNotEquals(expired, activities.last().second)
        assertEquals(nik, server.accessTokens[activities.last().second]?.nik)
    }

    @Test
    fun updateTokenFromThePageSavesTheTokensAndSyncsTheCookies() {
        val (_, bridge) = loggedInAtHome()
        val (access, refresh) = server.issueTokens(nik)
        // Passes in fresh tokens issued by the server, as the page would.
        bridge.updateToken(access.first, access.second.expiresAt, refresh.first, refresh.second.expiresAt)

        assertEquals(access.first, session.getString("token", ""))
        assertEquals(refresh.first, session.getString("refresh_token", ""))
        // The update leaves nik as it was.
        assertEquals(nik, session.getString("nik", ""))
        val cookies = CookieManager.getInstance().getCookie(server.url).orEmpty()
        // The access token goes in cookie at, and the refresh token in cookie rt.
        assertTrue(cookies, "at=${access.first}" in cookies && "rt=${refresh.first}" in cookies)
    }
}
