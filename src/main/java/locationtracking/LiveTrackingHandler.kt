package locationtracking

import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.renbevan.apo.data.model.LocationTrackConfigModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import tracking.TrackingState
import usecase.LocationUseCase

/**
 * Runs the fused location updates of the trip-tracking service and classifies each fix:
 * a fix further than the config's idle distance from the last anchor is MOVING and becomes the
 * new anchor; a fix that stays within that distance for the idle duration is IDLE. Losing the
 * location fix reports FINDING_LOCATION. The service turns each report into a tracking point.
 *
 * Updates stop by themselves when [serviceScope] ends, i.e. when the service is destroyed.
 */
class LiveTrackingHandler(
    private val context: Context,
    private val serviceScope: CoroutineScope,
    private val useCase: LocationUseCase,
    private val onStartForeground: (Boolean) -> Unit,
    private val stopForegroundAndSelf: () -> Unit,
    private val onMoving: (Location) -> Unit,
    private val onIdle: (Location) -> Unit,
    private val onFindingLocation: () -> Unit,
    private val onStopTrip: () -> Unit,
) {
    @Volatile
    var state: TrackingState = TrackingState.STOPPED
        private set

    private val fusedClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    private var config: LocationTrackConfigModel = LocationTrackConfigModel.default()
    private var idleAnchor: Location? = null
    private var idleSince: Long = 0L

    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // Only the newest fix of a batch is classified.
            result.lastLocation?.let { classify(it) }
        }

        override fun onLocationAvailability(availability: LocationAvailability) {
            if (!availability.isLocationAvailable) onFindingLocation()
        }
    }

    init {
        serviceScope.coroutineContext[Job]?.invokeOnCompletion { removeUpdates() }
    }

    /**
     * Starts the updates with [config]. Without a logged-in driver there is no trip to track, so
     * the trip is reported stopped and the service ends.
     */
    fun startTracking(config: LocationTrackConfigModel, driverId: String?, storeCode: String?) {
        this.config = config
        if (driverId.isNullOrEmpty()) {
            onStopTrip()
            stopForegroundAndSelf()
            return
        }
        idleAnchor = null
        requestUpdates()
    }

    /**
     * Starts the updates again after a pause, with [location] (the last known fix) as the idle
     * anchor. With [reportMoving] the resume point itself is reported as MOVING.
     */
    fun resumeTracking(location: Location, reportMoving: Boolean) {
        idleAnchor = location
        idleSince = System.currentTimeMillis()
        requestUpdates()
        if (reportMoving) onMoving(location)
    }

    /**
     * Stops the updates while GPS or the network is lost; the idle anchor is kept for the resume.
     */
    fun pauseTracking() {
        removeUpdates()
        onStartForeground(false)
    }

    private fun requestUpdates() {
        val intervalMillis = seconds(config.timeIntervalLocation, DEFAULT.timeIntervalLocation) * 1_000L
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, intervalMillis).build()
        try {
            fusedClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // No location permission: the service cannot track, so it ends.
            state = TrackingState.STOPPED
            stopForegroundAndSelf()
            return
        }
        state = TrackingState.TRACKING
        onStartForeground(true)
    }

    private fun removeUpdates() {
        fusedClient.removeLocationUpdates(callback)
        state = TrackingState.STOPPED
    }

    private fun classify(location: Location) {
        val now = System.currentTimeMillis()
        val anchor = idleAnchor
        val idleDistance = config.minIdleDistance?.takeIf { it > 0f } ?: DEFAULT.minIdleDistance!!
        if (anchor == null || anchor.distanceTo(location) > idleDistance) {
            idleAnchor = location
            idleSince = now
            onMoving(location)
            return
        }
        val idleMillis = seconds(config.minIdleDuration, DEFAULT.minIdleDuration) * 1_000L
        if (now - idleSince >= idleMillis) onIdle(location) else onMoving(location)
    }

    /**
     * Unset (null or zero) config values fall back to the default config's.
     */
    private fun seconds(value: Int?, fallback: Int?): Int = value?.takeIf { it > 0 } ?: fallback!!

    private companion object {
        val DEFAULT = LocationTrackConfigModel.default()
    }
}
