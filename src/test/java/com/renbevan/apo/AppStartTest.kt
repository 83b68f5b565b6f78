/*
 * Covers what the app does before and right after the launcher. The first test reads the
 * preferences that Application.onCreate wrote for an empty install, drives SplashScreenActivity
 * through a refused notification permission and builds the MainActivity it starts. The second test
 * calls onCreate again over a stored session and sees the session kept or dropped by its refresh
 * expiry. Robolectric creates the Application afresh for each test, so both start from empty
 * preferences.
 */
package com.renbevan.apo

import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.renbevan.apo.presentation.main.MainActivity
import com.renbevan.apo.presentation.splashscreen.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: Application.onCreate, the launcher, and the hand-on to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()
    private val environments = app.getSharedPreferences("environments", Context.MODE_PRIVATE)

    @Test
    fun freshInstallStartsAndReachesMainActivity() {
        // Application.onCreate has run with empty prefs: the device id is kept and the install is
        // recorded once for this version.
        assertTrue(environments.getString("device_unique_id", "")!!.isNotEmpty())
        // The id in preferences equals the one Apo exposes as deviceUniqueId.
        assertEquals(Apo.deviceUniqueId, environments.getString("device_unique_id", ""))
        // The version code recorded in the analytics preferences shows that the install was
        // logged; the default -1 would mean nothing was written.
        assertEquals(4060015, app.getSharedPreferences("analytics_moengage_prefs", 0).getInt("app_version_code", -1))

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // The splash asks for the permission during setup on its own, and the shadow keeps the
        // last request.
        val asked = shadowOf(splash).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked.requestedPermissions.toList())
        // Denying feeds the result back as the system would after the user answers.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Idling the main looper runs whatever the splash posted in response.
        shadowOf(Looper.getMainLooper()).idle()

        // Allowed or not, the launcher hands on to MainActivity and leaves.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // The started intent is passed on, so MainActivity sees exactly what the splash sent.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(Lifecycle.State.RESUMED, main.lifecycle.currentState)
    }

    @Test
    fun aValidSessionIsKeptAndAnExpiredOneCleared() {
        // The expiry is kept in epoch seconds, so the current time is divided down to match.
        val now = System.currentTimeMillis() / 1000
        // commit() writes synchronously, so the onCreate that follows sees the values.
        environments.edit().putString("token", "t-1").putString("nik", "12345678")
            .putLong("refresh_token_exp", now + 3600).commit()
        // Running onCreate a second time on the same app re-runs the session check, while TestApo
        // keeps its server.
        app.onCreate()
        assertEquals("t-1", environments.getString("token", null))
        assertEquals("12345678", environments.getString("nik", null))

        // An expiry 60 seconds in the past counts as expired.
        environments.edit().putLong("refresh_token_exp", now - 60).commit()
        app.onCreate()
        assertNull(environments.getString("token", null))
        // Both the token and its expiry are removed, not just the token.
        assertFalse(environments.contains("refresh_token_exp"))
        // The device id outlives the session.
        assertTrue(environments.getString("device_unique_id", "")!!.isNotEmpty())
    }
}
