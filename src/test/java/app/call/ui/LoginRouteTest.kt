/*
 * Robolectric tests that drive MainActivity's login screen against the app's test server. Each
 * test sets up an account, types NIK, PIN and OTP, and taps Masuk. It then checks the screen
 * texts, the saved session and what the server received. awaitUntil pumps the main looper while
 * the login call answers off-thread. Terms acceptance is a stored flag, so tests that skip
 * termsAccepted see the terms screen first.
 */
package app.call.ui

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import com.renbevan.apo.TestApo
import com.renbevan.apo.allScreenTexts
import com.renbevan.apo.firstOfType
import com.renbevan.apo.presentation.main.MainActivity
import com.renbevan.apo.semanticsNodes
import com.renbevan.apo.shows
import com.renbevan.apo.tap
import com.renbevan.apo.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.addAccount

/** The login route of the running app against the backend stand-in (jobs J4 and J5). */
@RunWith(RobolectricTestRunner::class)
class LoginRouteTest {

    private val app = ApplicationProvider.getApplicationContext<TestApo>()
    /**
     * A getter, so each access reads the server that the test application currently holds.
     */
    private val server get() = app.server
    private val session get() = app.getSharedPreferences("environments", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // An account with NIK 12345678, PIN 123456 and OTP 654321, the values the passing tests
        // type.
        server.addAccount("12345678", "123456", "654321")
        // The device's GPS is on, and the home route can host its web view.
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
    }

    private fun termsAccepted() {
        // This is the flag the terms screen sets on Setuju; writing it up front skips that screen.
        app.getSharedPreferences("before_login_environments", Context.MODE_PRIVATE).edit().putBoolean("tnc_location", true).commit()
    }

    /**
     * idle runs what start posted to the main looper, so the login screen is composed before any
     * typing.
     */
    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun typeLogin(nik: String, pin: String, otp: String) {
        typeInto("NIK", nik)
        typeInto("PIN", pin)
        typeInto("OTP", otp)
    }

    /** Lets the main looper run until [done] holds; the login call answers on another thread. */
    private fun awaitUntil(done: () -> Boolean) {
        // 200 rounds with 25 ms sleeps give about five seconds before the timeout, whose message
        // lists the screen's texts.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out; screen: ${allScreenTexts()}")
    }

    @Test
    fun loginSavesTheSessionIdentifiesTheUserAndGoesHome() {
        termsAccepted()
        // A GPS fix before start, so the login can attach a last known location to the user.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.2; longitude = 106.8 })
        val main = start()
        typeLogin("12345678", "123456", "654321")
        assertTrue(tap("Masuk"))
        val moe = app.getSharedPreferences("moe_user_attributes", Context.MODE_PRIVATE)
        // Waits for both the home web view and the stored location attribute, which only appear
        // after the login response.
        awaitUntil { main.window.decorView.firstOfType<WebView>() != null && moe.contains("attribute_last_known_location") }

        // The saved access token must be one the server issued for this NIK.
        val token = session.getString("token", "")!!
        assertEquals("12345678", server.accessTokens[token]?.nik)
        assertNotNull(server.refreshTokens[session.getString("refresh_token", "")])
        assertEquals("Store 12345678", session.getString("store_name", ""))
        assertEquals("12345678", moe.getString("identity_uid", ""))
        assertEquals("Store 12345678", moe.getString("attribute_store_name", ""))
        // The attribute is stored as the string form of a location value.
        assertEquals("GeoLocation(latitude=-6.2, longitude=106.8)", moe.getString("attribute_last_known_location", ""))
    }

    @Test
    fun theTermsShowBeforeTheFirstLoginAndAcceptingThemLogsIn() {
        val main = start()
        typeLogin("12345678", "123456", "654321")
        assertTrue(tap("Masuk"))
        // Without the terms flag, Masuk opens the terms instead of sending the login.
        assertTrue(allScreenTexts().toString(), "Syarat dan Ketentuan" in allScreenTexts())
        assertTrue(server.receivedOn("/auth/login").isEmpty())

        assertTrue(tap("Setuju"))
        awaitUntil { main.window.decorView.firstOfType<WebView>() != null }
        assertTrue(app.getSharedPreferences("before_login_environments", Context.MODE_PRIVATE).getBoolean("tnc_location", false))
        // Accepting stores the flag and sends exactly one login request.
        assertEquals(1, server.receivedOn("/auth/login").size)
    }

    @Test
    fun aWrongPinShowsTheServersMessageAndKeepsNoSession() {
        termsAccepted()
        start()
        typeLogin("12345678", "999999", "654321")
        assertTrue(tap("Masuk"))
        awaitUntil { "PIN yang Anda masukkan salah" in allScreenTexts() }
        // The empty default means no token was saved.
        assertEquals("", session.getString("token", ""))
    }

    @Test
    fun anExpiredPinIsRefusedWithItsOwnMessage() {
        termsAccepted()
        server.accounts["12345678"]!!.pinExpired = true
        start()
        typeLogin("12345678", "123456", "654321")
        assertTrue(tap("Masuk"))
        awaitUntil { "PIN Anda sudah kedaluwarsa" in allScreenTexts() }
    }

    @Test
    fun aSessionActiveElsewhereIsReportedInsteadOfTakenOver() {
        termsAccepted()
        // Tokens already issued for the account make the server treat a new login as a session
        // active elsewhere.
        server.issueTokens("12345678")
        start()
        typeLogin("12345678", "123456", "654321")
        assertTrue(tap("Masuk"))
        awaitUntil { "Akun Anda sedang aktif di perangkat lain" in allScreenTexts() }
        assertEquals("", session.getString("token", ""))
    }

    @Test
    fun aShortNikIsFlaggedAndCannotBeSent() {
        termsAccepted()
        start()
        typeLogin("1234", "123456", "654321")
        // With a four-digit NIK the button cannot be tapped, so tap reports false and nothing is
        // sent.
        assertFalse(tap("Masuk"))
        assertTrue(server.receivedOn("/auth/login").isEmpty())
    }

    @Test
    fun sendingTheLoginClosesTheInputFirst() {
        start()
        typeLogin("12345678", "123456", "654321")
        // Reads Focused from the last editable node labelled OTP. The lookup is repeated on each
        // call, so it sees fresh semantics.
        val otpFocused = {
            semanticsNodes().last { SemanticsActions.SetText in it.config && it.shows("OTP") }.config[SemanticsProperties.Focused]
        }
        val otp = semanticsNodes().last { SemanticsActions.RequestFocus in it.config && it.shows("OTP") }
        // Focuses the OTP field through its RequestFocus semantics action.
        otp.config[SemanticsActions.RequestFocus].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(otpFocused())

        assertTrue(tap("Masuk"))
        // Focus is checked straight after the tap, with no waiting in between.
        assertFalse(otpFocused())
    }
}
