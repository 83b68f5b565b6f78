/*
 * Starts LiveTrackingLocationService on Robolectric and feeds it simulated GPS fixes through the
 * shadow LocationManager, then checks what reaches the server that TestApo exposes. Each test
 * begins with fresh tokens and a tracking config written to the `environments` preferences in
 * `aRunningTrip`, then calls `startTrip`. Fixes go through `fix`, which first moves the main
 * looper's clock on. Background work is awaited with `until`, which polls on wall-clock time.
 * Results are read back from the codes of the live points, the location batches, the request
 * headers and the Room location table.
 */
package com.renbevan.apo.presentation.livetracking

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.renbevan.apo.data.local.DatabaseStorage
import com.renbevan.apo.Apo
import com.renbevan.apo.TestApo
import com.renbevan.apo.presentation.livetracking.service.LiveTrackingLocationService
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.BackendServer
import server.tracking

/**
 * The trip-tracking service as startTrip starts it: its foreground notification, the fixes it
 * classifies and sends to the backend stand-in, and what it does when a send fails, GPS goes off
 * or the bearer token has expired.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTrackingServiceTest {

    /**
     * The application is the test build's Apo; the cast on the next line fails unless the runner
     * installs TestApo.
     */
    private val app = ApplicationProvider.getApplicationContext<Apo>()
    private val server = (app as TestApo).server
    private val locationManager = app.getSystemService(LocationManager::class.java)
    /**
     * Set in `aRunningTrip`; the token is compared with the Authorization header, and both tokens
     * are looked up by these strings when they are expired.
     */
    private lateinit var token: String
    private lateinit var refreshToken: String

    @Before
    fun aRunningTrip() {
        // `issueTokens` gives two pairs: `first` is the token string, and `second.expiresAt` is
        // stored as the refresh expiry.
        val (access, refresh) = server.issueTokens("12345678")
        token = access.first
        refreshToken = refresh.first
        // `commit` writes synchronously, so every value is in place before `startTrip` builds the
        // service.
        app.getSharedPreferences("environments", Context.MODE_PRIVATE).edit()
            .putString("token", access.first).putString("refresh_token", refresh.first)
            .putLong("refresh_token_exp", refresh.second.expiresAt)
            .putString("nik", "12345678").putString("sc", "S001")
            .putString("trip_id", "TRIP-1").putString("shipment_active", "SHP-1")
            // Fixes every second, uploads every second, idle after 2 s within 50 m.
            .putInt("time_interval_location", 1).putInt("time_batch_location", 1)
            .putInt("min_idle_duration", 2).putFloat("min_idle_distance", 50f)
            .putFloat("distance_threshold", 15f).putInt("max_row_batch", 100)
            .commit()
        // Granted on the shadow application for each test, before any service is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun startTrip(): LiveTrackingLocationService {
        val intent = Intent(app, LiveTrackingLocationService::class.java)
        // `create()` runs onCreate only; onStartCommand is called by hand on the next line so that
        // its return value can be asserted.
        val service = Robolectric.buildService(LiveTrackingLocationService::class.java, intent).create().get()
        // START_STICKY asks the system to restart the service with a null intent if its process is
        // killed.
        assertEquals(Service.START_STICKY, service.onStartCommand(intent, 0, 1))
        return service
    }

    private fun fix(latitude: Double, longitude: Double) {
        // The device clock moves on by the update interval, so the fix is delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))
        // Delivered to whatever listeners the service registered for GPS_PROVIDER; the 5 m
        // accuracy marks a good fix.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            // Both clocks are read after the idle above, so the fix is stamped as new rather than
            // replayed.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // Runs the callbacks that the delivery queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls for up to 15 s of wall-clock time. Each round idles the main looper so work posted
     * there runs, then sleeps 50 ms to give other threads time.
     */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            // The failure message lists the codes received so far, which shows how far the
            // classification got.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; sent ${codes()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Snapshots the codes in arrival order while holding the list's monitor, because requests may
     * still be arriving while the test reads.
     */
    private fun codes() = synchronized(server.tracking.livePoints) { server.tracking.livePoints.map { it["code"].asString } }

    /**
     * `getAll` suspends, so it is run under runBlocking on the test thread, with the DAO taken
     * from the app's generated component.
     */
    private fun storedPoints() = runBlocking {
        ((app.generatedComponent() as AppComponent).database.get() as DatabaseStorage).getLocationDao().getAll()
    }

    @Test
    fun aStartedTripSendsClassifiedPoints() {
        val service = startTrip()
        // The service must be in the foreground with notification id 1001 on the live-tracking
        // channel as soon as onStartCommand returns.
        assertEquals(1001, shadowOf(service).lastForegroundNotificationId)
        assertEquals("live_tracking_channel", shadowOf(service).lastForegroundNotification.channelId)

        // Standing still: the first fix is MOVING, then the device is found stationary and IDLE.
        fix(-6.2, 106.8)
        // The same position is sent about every 1.4 s (1.1 s idle plus 0.3 s sleep). With
        // min_idle_duration at 2 s, a few rounds are enough for IDLE.
        until("stationary") {
            fix(-6.2, 106.8)
            Thread.sleep(300)
            "IDLE" in codes()
        }
        // Driving off, well past the idle distance: moving again.
        val before = codes().size
        // 0.01° of latitude and 0.01° of longitude is about 1.1 km each way, roughly 1.5 km in
        // all, far past the 50 m min_idle_distance. Only codes after `before` count.
        until("moving again") {
            fix(-6.21, 106.81)
            Thread.sleep(300)
            "MOVING" in codes().drop(before)
        }
        val codes = codes()
        assertEquals("MOVING", codes.first())
        // `indexOf` returns -1 for a missing code, so STATIONARY must be present, after the first
        // point and before the first IDLE.
        assertTrue(codes.toString(), codes.indexOf("STATIONARY") in 1 until codes.indexOf("IDLE"))
        // The first live point is the opening MOVING one at the starting position.
        val point = server.tracking.livePoints.first()
        assertEquals("TRIP-1", point["tripId"].asString)
        // The point's phoneNo field carries the shipment_active value stored in setup.
        assertEquals("SHP-1", point["phoneNo"].asString)
        assertEquals("S001", point["storeCode"].asString)
        assertEquals(-6.2, point["latitude"].asDouble, 1e-9)
        // The kept fixes were uploaded in batches under the driver's id meanwhile.
        until("a batch") { server.tracking.locationBatches["12345678"].orEmpty().isNotEmpty() }
        // The header must carry the access token issued in setup, with the Bearer scheme.
        assertEquals("Bearer $token", server.receivedOn("/tracking/live").first().headers["authorization"])
    }

    @Test
    fun aPointThatFailsToSendIsStored() {
        startTrip()
        // Set after the start, so every live send from the first fix onward gets a 503.
        server.tracking.failWith = 503
        fix(-6.2, 106.8)
        // The failed point is kept with its trip, shipment and store (a fix kept by the poll has
        // its accuracy; a failed live point has none).
        until("the stored point") { storedPoints().any { it.accuracy == 0f } }
        // Accuracy 0 picks out the failed live point rather than a stored poll fix.
        val stored = storedPoints().first { it.accuracy == 0f }
        assertEquals("TRIP-1", stored.tripId)
        assertEquals("SHP-1", stored.shipmentNumber)
        assertEquals("S001", stored.storeCode)
        // No live point was accepted while the failure was set.
        assertTrue(server.tracking.livePoints.isEmpty())
    }

    @Test
    fun gpsTurnedOffPausesAndIsReported() {
        startTrip()
        fix(-6.2, 106.8)
        until("a first point") { codes().isNotEmpty() }
        // Switching the provider off while the trip runs must produce a GPS_OFF point, and
        // switching it back on must produce a GPS_ON point.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        until("GPS_OFF") { "GPS_OFF" in codes() }
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        until("GPS_ON") { "GPS_ON" in codes() }
    }

    @Test
    fun theNetworkLostPausesTrackingUntilItIsBack() {
        startTrip()
        fix(-6.2, 106.8)
        until("a first point") { codes().isNotEmpty() }
        // The current active network is kept so it can be restored after the outage.
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = app.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        // A null active network with a CONNECTIVITY_ACTION broadcast stands for losing the
        // connection.
        connectivity.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        // Counted after the broadcast is handled; a further fix plus 500 ms must add no code while
        // offline.
        val sent = codes().size
        fix(-6.21, 106.81)
        Thread.sleep(500)
        assertEquals(sent, codes().size)
        connectivity.setActiveNetworkInfo(network)
        // The restored network also gets capabilities with INTERNET, so the connection is reported
        // both through the network info and through the capabilities.
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        connectivity.setNetworkCapabilities(app.getSystemService(ConnectivityManager::class.java)!!.activeNetwork, internet)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Fixes keep coming until a new code arrives, since sending resumes only after the
        // broadcast has been handled.
        until("tracking again") {
            fix(-6.22, 106.82)
            codes().size > sent
        }
    }

    @Test
    fun anExpiredBearerTokenStopsTheService() {
        val service = startTrip()
        fix(-6.2, 106.8)
        until("a first point") { codes().isNotEmpty() }
        // The session is over: the access token and the refresh token have both expired.
        server.accessTokens[token] = BackendServer.Token("12345678", 0)
        server.refreshTokens[refreshToken] = BackendServer.Token("12345678", 0)
        // Fixes keep being fed so that the service keeps making requests and meets the expired
        // session.
        until("the service to stop") {
            fix(-6.2, 106.8)
            shadowOf(service).isStoppedBySelf
        }
    }
}
