/*
 * Covers the sync path of live tracking through LiveTrackingWorker, driven by WorkManager's
 * testing library with the app's own Configuration. The end-to-end test runs a trip while the
 * server refuses live points, so the fixes are stored. It then destroys the service and checks
 * that the worker is enqueued under "SyncTrackingWorker" with a network constraint. Once the
 * constraint is met, it checks the batches and activities that reach the server. The retry test
 * builds workers by hand through the app's worker factory, with chosen run-attempt counts.
 */
package com.renbevan.apo.presentation.livetracking

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.di.AppComponent
import com.renbevan.apo.data.local.DatabaseStorage
import app.tracking.DriverActivityEntity
import com.renbevan.apo.Apo
import com.renbevan.apo.TestApo
import com.renbevan.apo.presentation.livetracking.service.LiveTrackingLocationService
import com.renbevan.apo.presentation.livetracking.worker.LiveTrackingWorker
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import request.LiveTrackingRequest
import server.BackendServer
import server.tracking

/**
 * The tracking sync: when the trip-tracking service ends it enqueues LiveTrackingWorker, which
 * WorkManager runs through the app's factory once a connection is there; it uploads the kept points in distance-filtered batches
 * and the pending driver activities, and a failed sync is retried twice at most.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTrackingWorkerTest {

    /**
     * Same application setup as the service test: the cast fails unless TestApo is installed.
     */
    private val app = ApplicationProvider.getApplicationContext<Apo>()
    private val server = (app as TestApo).server
    /**
     * A getter, so the database is fetched from the generated component each time it is used.
     */
    private val database get() = (app.generatedComponent() as AppComponent).database.get() as DatabaseStorage

    @Before
    fun aRunningTrip() {
        val (access, refresh) = server.issueTokens("12345678")
        // `commit` is synchronous, so the service and the worker read these values from the start.
        app.getSharedPreferences("environments", Context.MODE_PRIVATE).edit()
            .putString("token", access.first).putString("refresh_token", refresh.first)
            .putLong("refresh_token_exp", refresh.second.expiresAt)
            .putString("nik", "12345678").putString("sc", "S001")
            .putString("trip_id", "TRIP-1").putString("shipment_active", "SHP-1")
            // Fixes every second; the service's own uploads wait a minute, so the worker takes them.
            .putInt("time_interval_location", 1).putInt("time_batch_location", 60)
            .putInt("min_idle_duration", 300).putFloat("min_idle_distance", 50f)
            .putFloat("distance_threshold", 15f).putInt("max_row_batch", 2)
            .commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // WorkManager runs on this host through work-testing, with the app's own configuration.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, (app as Configuration.Provider).workManagerConfiguration)
    }

    /**
     * Like the service test's helper, but allows 20 s, since a run includes WorkManager
     * scheduling.
     */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun points() = runBlocking { database.getLocationDao().getAll() }

    @Test
    fun theEndedTripsKeptPointsAndActivitiesAreSynced() {
        // The backend is down during the trip, so the points are kept.
        server.tracking.failWith = 503
        val intent = Intent(app, LiveTrackingLocationService::class.java)
        val controller = Robolectric.buildService(LiveTrackingLocationService::class.java, intent).create()
        controller.get().onStartCommand(intent, 0, 1)
        val locationManager = app.getSystemService(LocationManager::class.java)
        // Five fixes 1.1 s apart, each 0.001° of latitude (about 111 m) north of the last, so each
        // one clears the 15 m distance threshold.
        for (step in 0 until 5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = -6.2 + step * 0.001
                longitude = 106.8
                accuracy = 5f
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Waits for the five failed live points, marked by accuracy 0, to be stored.
        until("kept points") { points().count { it.accuracy == 0f } >= 5 }
        // A driver activity whose upload failed earlier is pending too.
        runBlocking {
            database.getDriverActivityDao().insert(
                DriverActivityEntity(0, "2026-12-14T08:00Z", "STOP", -6.2, 106.8, "S001", "TRIP-1", "SHP-1", false)
            )
        }

        // The failure is cleared before the service ends, so the sync that the end enqueues can
        // succeed.
        server.tracking.failWith = null
        // Destroying the service runs onDestroy, which the test expects to enqueue the unique sync
        // work.
        controller.destroy()

        // The service's end enqueued the sync, to run once a connection is there.
        val workManager = WorkManager.getInstance(app)
        // `single()` also checks that exactly one work item exists under that unique name.
        val work = workManager.getWorkInfosForUniqueWork("SyncTrackingWorker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
        // The connection is there: WorkManager runs the worker that the app's factory builds.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        // Only after the constraints are met does the test driver let the worker run; the loop
        // waits until it reports SUCCEEDED.
        until("the sync") { workManager.getWorkInfoById(work.id).get()?.state == WorkInfo.State.SUCCEEDED }

        // Every stored row, failed live points and poll fixes alike, must be marked synced.
        assertTrue(points().all { it.isSynced })
        val batches = server.tracking.locationBatches.getValue("12345678")
        // Batches of at most two points, each point at least 15 m from the last one kept.
        assertTrue(batches.all { it["locations"].asJsonArray.size() in 1..2 })
        val sent = batches.flatMap { it["locations"].asJsonArray.map { point -> point.asJsonObject["latitude"].asDouble } }
        // 111,000 m per degree of latitude turns the gaps into metres; the 0.001° steps give about
        // 111 m, above the 15 m threshold.
        assertTrue(sent.zipWithNext().all { (a, b) -> Math.abs(a - b) * 111_000 >= 15 })
        // Multiplying by 1000 and rounding gives -6200 to -6196 for the five positions. `distinct`
        // and `sorted` make the check independent of send order and of repeated positions.
        assertEquals(listOf(-6200L, -6199L, -6198L, -6197L, -6196L), sent.map { Math.round(it * 1000) }.distinct().sorted())
        assertEquals("S001", batches.first()["storeCode"].asString)
        assertEquals("STOP", server.tracking.activities.getValue("12345678").single()["eventType"].asString)
    }

    /**
     * Builds the parameters by hand so the run attempt count can be chosen. The progress and
     * foreground updaters throw, so a worker that uses them fails the test.
     */
    private fun worker(attempt: Int): ListenableWorker {
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0,
            executor, Dispatchers.IO, WorkManagerTaskExecutor(executor),
            (app as Configuration.Provider).workManagerConfiguration.workerFactory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() },
        )
        // Created through the app's factory, so the worker gets the same dependencies that
        // WorkManager would give it.
        return (app as Configuration.Provider).workManagerConfiguration.workerFactory
            .createWorker(app, LiveTrackingWorker::class.java.name, parameters)!!
    }

    @Test
    fun aFailedSyncIsRetriedTwiceAtMost() {
        // Stores one unsynced point for the worker to send.
        runBlocking {
            di.UseCaseFactory.createLocationUseCase(app).saveLocation(
                "12345678", LiveTrackingRequest("MOVING", "2026-12-14T08:00Z", "SHP-1", "TRIP-1", "S001", -6.2, 106.8)
            )
        }
        server.tracking.failWith = 503
        // Attempt counts 0, 1 and 2 are each run against the 503: the first two must ask for a
        // retry, and the third must give up.
        val results = (0..2).map { runBlocking { (worker(it) as CoroutineWorker).doWork() } }
        assertEquals(listOf(ListenableWorker.Result.retry(), ListenableWorker.Result.retry(), ListenableWorker.Result.failure()), results)
        // The failed runs must leave the point unsynced, so a later run can still send it.
        assertTrue(points().none { it.isSynced })

        server.tracking.failWith = null
        // A fresh worker at attempt 0, with the server answering again, sends the point and marks
        // it synced.
        assertEquals(ListenableWorker.Result.success(), runBlocking { (worker(0) as CoroutineWorker).doWork() })
        assertTrue(points().all { it.isSynced })
    }
}
