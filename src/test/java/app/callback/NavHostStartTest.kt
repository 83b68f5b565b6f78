/*
 * Robolectric tests of how MainActivity starts. They cover the route chosen from the saved session
 * and the device checks, and routing from intent extras and from a call-accept action. Session
 * state is written to environments before start runs. start builds the activity and idles the main
 * looper, so the NavHost has composed before anything is read.
 */
package app.callback

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.renbevan.apo.Apo
import com.renbevan.apo.presentation.main.MainActivity
import com.renbevan.apo.firstOfType
import com.renbevan.apo.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** MainActivity's NavHost: the start route it picks, and the deep links of its intent. */
@RunWith(RobolectricTestRunner::class)
class NavHostStartTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()

    private fun start(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun aValidSession() {
        // The refresh expiry is in seconds, one hour ahead, so the session counts as valid.
        app.getSharedPreferences("environments", Context.MODE_PRIVATE).edit()
            .putString("token", "t-1").putString("refresh_token", "r-1").putString("nik", "12345678")
            .putLong("refresh_token_exp", System.currentTimeMillis() / 1000 + 3600).commit()
    }

    @Test
    fun withoutASessionTheAppStartsAtLogin() {
        val texts = start().screenTexts()
        assertTrue(texts.toString(), "Masuk" in texts && "NIK" in texts)
    }

    @Test
    fun aValidSessionOnAPassingDeviceGoesHome() {
        aValidSession()
        // The address from which the home route loads its web app.
        app.getSharedPreferences("pref_debug", Context.MODE_PRIVATE).edit()
            .putString("web_url", "http://127.0.0.1:8089/").commit()
        // Declares web view support, so the home route can host one.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        val main = start()
        // The home route hosts the web app from the configured address.
        assertEquals("http://127.0.0.1:8089/", shadowOf(main.window.decorView.firstOfType<WebView>()!!).lastLoadedUrl)
        assertFalse("Masuk" in main.screenTexts())
    }

    @Test
    fun aValidSessionOnAnEmulatorGoesToRestrictedAccess() {
        aValidSession()
        // Gives Build an emulator's fingerprint and hardware.
        ShadowBuild.setFingerprint("google/sdk_gphone64_x86_64/emu64x:14/UE1A.230829.036/10800:userdebug/dev-keys")
        ShadowBuild.setHardware("ranchu")
        // onCreate runs again, so start-up reads the changed build values.
        app.onCreate()
        val texts = start().screenTexts()
        assertTrue(texts.toString(), "Akses Dibatasi" in texts)
    }

    @Test
    fun routeExtrasDeepLinkIn() {
        assertTrue(start(Intent(app, MainActivity::class.java).putExtra("route", "secret")).screenTexts().contains("Secret Mode"))

        // A chat room is pushed over the chat list: back twice returns to the start route.
        val main = start(
            Intent(app, MainActivity::class.java)
                .putExtra("route", "chat_room/ch-1?shipmentNo=S-1")
                .putExtra("base_route", "chat_room/{channelId}?shipmentNo={shipmentNo}")
        )
        // Each back press is followed by idle, so the pop has been shown before texts are read.
        val back = {
            main.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        back()
        assertFalse("Masuk" in main.screenTexts())
        back()
        // Login is the start route here, because no session is saved.
        assertTrue("Masuk" in main.screenTexts())
    }

    @Test
    fun anAcceptedCallIsHandedOnAsAnIncomingCall() {
        // The extra key under which the call id travels in both intents.
        val cid = "io.getstream.video.android.intent-extra.call_cid"
        val main = start(
            Intent("io.getstream.video.android.action.ACCEPT_CALL").setClass(app, MainActivity::class.java)
                .putExtra(cid, "audio_room:ch-1").putExtra("route", "secret")
        )
        // nextStartedActivity returns the next started intent and removes it.
        val next = shadowOf(main).nextStartedActivity
        // The accept action is forwarded as an incoming-call intent carrying the same call id,
        // even though a route extra is also given.
        assertEquals("io.getstream.video.android.action.INCOMING_CALL", next.action)
        assertEquals("audio_room:ch-1", next.getStringExtra(cid))
        // The navigation to the route recomposes the NavHost's content; the call is not handed on again.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
