/*
 * Checks that the six tracking settings end up in the `environments` preferences. In one test they
 * come from the server's config through the real home route of MainActivity. In the other they are
 * the defaults that `loadAndSaveLocationConfig` writes when the fetch fails. `saved` reads all six
 * back, with -1 for any key that is missing.
 */
package com.renbevan.apo.presentation.livetracking

import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.ContextHolder
import app.home.loadAndSaveLocationConfig
import app.sync3.TripRepositoryImpl
import com.renbevan.apo.Apo
import com.renbevan.apo.TestApo
import com.renbevan.apo.presentation.home.HomeViewModel
import com.renbevan.apo.presentation.main.MainActivity
import di.UseCaseFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.tracking

/** The tracking config: fetched from the backend stand-in into `environments`, or the defaults. */
@RunWith(RobolectricTestRunner::class)
class TrackConfigTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()
    private val server = (app as TestApo).server
    private val environments = app.getSharedPreferences("environments", Context.MODE_PRIVATE)

    /**
     * Builds the HomeViewModel by hand around the location use case's repository and runs the
     * config load directly, without the activity.
     */
    private fun loadConfig() = runBlocking {
        val store = UseCaseFactory.createLocationUseCase(app).repository
        loadAndSaveLocationConfig(HomeViewModel(app.streamHelper, TripRepositoryImpl(store), ContextHolder(app), store), app)
    }

    /**
     * A missing key reads as -1, which no expected list contains, so an unsaved value fails the
     * comparison.
     */
    private fun saved() = listOf(
        environments.getInt("time_interval_location", -1), environments.getInt("time_batch_location", -1),
        environments.getInt("min_idle_duration", -1), environments.getFloat("min_idle_distance", -1f),
        environments.getFloat("distance_threshold", -1f), environments.getInt("max_row_batch", -1),
    )

    @Test
    fun theHomeRouteSavesTheBackendsConfig() {
        // The server returns these six values; the test expects them under the preference keys
        // that `saved` reads.
        server.tracking.config = mapOf(
            "timeIntervalLocation" to 10, "timeBatchLocation" to 120, "minIdleDuration" to 600,
            "minIdleDistance" to 30f, "distanceThreshold" to 20f, "maxRowsBatch" to 50,
        )
        // The home route of a logged-in crew member loads it.
        val (access, refresh) = server.issueTokens("12345678")
        // A stored session, so MainActivity takes the logged-in home route that loads the config.
        environments.edit().putString("token", access.first).putString("refresh_token", refresh.first)
            .putLong("refresh_token_exp", refresh.second.expiresAt).putString("nik", "12345678").putString("sc", "S001")
            .commit()
        // The web URL points at the server, and the WebView feature is reported as present, so the
        // home route can load.
        app.getSharedPreferences("pref_debug", Context.MODE_PRIVATE).edit().putString("web_url", server.url + "web/").commit()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits up to 800 rounds of 25 ms, about 20 s, returning as soon as all six values are
        // saved.
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            if (saved() == listOf(10, 120, 600, 30f, 20f, 50)) return
            Thread.sleep(25)
        }
        assertEquals(listOf(10, 120, 600, 30f, 20f, 50), saved())
    }

    @Test
    fun theDefaultsAreSavedWhenTheFetchFails() {
        server.tracking.failWith = 500
        loadConfig()
        // With the fetch failing with 500, the defaults 5, 60, 300, 50, 15 and 100 are saved in
        // place of the server's values.
        assertEquals(listOf(5, 60, 300, 50f, 15f, 100), saved())
    }
}
