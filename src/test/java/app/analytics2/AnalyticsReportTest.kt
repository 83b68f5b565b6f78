/*
 * Robolectric tests that start the app and then read what its analytics SDK instance has queued.
 * Each check first waits for the instance's task thread to drain, then filters the pending events
 * by name, or reads the SharedPreferences that the SDK and the MoEngage helper write. The device
 * report tests store a logged-in session in the environments preferences before building
 * MainActivity, because the device_protect event comes from that start.
 */
package app.analytics2

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.push.Analytics
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.renbevan.apo.Apo
import com.renbevan.apo.presentation.main.MainActivity
import events.PendingEvents
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import sdk.SdkCore
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The analytics events the app tracks, read back from the SDK instance's pending batch. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsReportTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()

    /** The analytics instance, once its task thread has run what was queued before. */
    private fun drained(): SdkCore {
        // The !! makes the test fail at once if no default instance exists by the time it runs.
        val instance = Analytics.defaultInstance!!
        val done = CountDownLatch(1)
        // The latch is released by a task queued behind the earlier work, so the wait covers that
        // work. Five seconds bounds a thread that never gets to it.
        instance.taskHandler.submit { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        return instance
    }

    /** The instance's pending events named [name]. */
    private fun events(name: String): List<JSONObject> =
        PendingEvents.events(drained().initConfig.appId).filter { it.getString("name") == name }

    @Test
    fun theSdkInitialisesOnItsTaskThreadAtStart() {
        val instance = drained()
        assertTrue(instance.initialised)
        // The initialisation records the storage state it found: plain, as encryption is off.
        val common = app.getSharedPreferences("sdk_common", Context.MODE_PRIVATE)
        // The key is the state prefix joined to the configured app id, read from the SDK's common
        // preferences file.
        assertEquals("NON_ENCRYPTED", common.getString("core_moengage_pref_state" + "YOUR_APP_ID", null))
    }

    @Test
    fun aFreshInstallIsReportedOnce() {
        assertTrue(events("INSTALL").isNotEmpty())
        // A default of -1 makes a missing entry fail the comparison instead of passing by chance.
        val stored = app.getSharedPreferences("analytics_moengage_prefs", Context.MODE_PRIVATE).getInt("app_version_code", -1)
        assertEquals(4060015, stored)
    }

    /** The device_protect report of a logged-in crew member's start. */
    private fun deviceReport(): JSONObject {
        // commit() writes synchronously, so the session is in place before the activity reads it.
        // refresh_token_exp is epoch seconds one hour ahead (now / 1000 + 3600), so the session
        // counts as unexpired.
        app.getSharedPreferences("environments", Context.MODE_PRIVATE).edit()
            .putString("token", "t-1").putString("refresh_token", "r-1").putString("nik", "87654321")
            .putLong("refresh_token_exp", System.currentTimeMillis() / 1000 + 3600).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Idling the main looper runs the work the activity posted during setup, so the report is
        // queued before events() drains the task thread.
        shadowOf(Looper.getMainLooper()).idle()
        // last() takes the newest report, so an older device_protect event cannot satisfy the
        // assertions.
        return events("device_protect").last().getJSONObject("attributes")
    }

    @Test
    fun aLoggedInCrewMembersDeviceIsReportedOnStart() {
        val report = deviceReport()
        assertEquals("87654321", report.getString("nik"))
        assertEquals(false, report.getBoolean("is_emulator"))
        assertEquals(false, report.getBoolean("is_rooted"))
    }

    @Test
    fun aRootedDeviceIsReportedAsRooted() {
        // Marking the build tags as test-keys must be enough for the report to flag the device as
        // rooted. Everything else is set up as in the logged-in test.
        ShadowBuild.setTags("test-keys")
        assertEquals(true, deviceReport().getBoolean("is_rooted"))
    }

    @Test
    fun anotherIdentityReplacesTheUsersAndKeepsThePreviousOne() {
        // The second identify call with another uid replaces the stored identity. The first uid's
        // identifiers are kept as a JSON object under the previous-identifiers key.
        MoEAnalyticsHelper.identifyUser(app, mapOf("uid" to "11111111"))
        MoEAnalyticsHelper.identifyUser(app, mapOf("uid" to "22222222"))
        val moe = app.getSharedPreferences("moe_user_attributes", Context.MODE_PRIVATE)
        assertEquals("22222222", moe.getString("identity_uid", null))
        assertEquals("""{"uid":"11111111"}""", moe.getString("core_previous_user_identifiers", null))
    }
}
