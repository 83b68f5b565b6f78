/*
 * startTracking stores the config and ids, then replaces any running controller through
 * removeUpdates and requestUpdates. pauseTracking and resumeTracking drop and rebuild the
 * controller the same way. The pausedByGps flag carries whether a pause came from GPS being off,
 * so the resume can report it back on. requestUpdates builds a TrackingController, registers its
 * TrackingLocationCallback with the fused client on the main looper, and launches the poll and
 * sync jobs in serviceScope. The state field and the controller reference are the state these
 * steps keep in step. Outward effects go through the constructor callbacks, or through numbered
 * actions when the context is the LiveTrackingLocationService.
 */
package locationtracking

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.compose.TrackingState as FixState
import app.livetracking.LiveTrackingAction
import app.livetracking.TrackingController
import app.livetracking.TrackingLocationCallback
import app.livetracking.pollTripLocation
import app.livetracking.runShipmentSync
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.renbevan.apo.data.model.LocationTrackConfigModel
import com.renbevan.apo.presentation.livetracking.service.LiveTrackingLocationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import preferences.SessionPreferences
import tracking.TrackingState
import usecase.LocationUseCase
import usecase.LocationUseCaseImpl

/**
 * Runs the location updates of the trip-tracking service through a [TrackingController]: each fix
 * is reported MOVING, or IDLE while the controller finds the device standing within the config's
 * idle distance for its idle duration (from the points kept in tracking_location). Entering that
 * state is reported STATIONARY and leaving it MOVING. Meanwhile the fix is kept every interval and
 * the kept points and driver activities are uploaded every batch interval; an expired bearer token
 * there ends the service. GPS turned off is reported GPS_OFF and back on GPS_ON.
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
    /**
     * Volatile, so a read on another thread sees the latest write. It is written by
     * requestUpdates, by removeUpdates (also from the scope's completion handler) and on a missing
     * permission.
     */
    @Volatile
    var state: TrackingState = TrackingState.STOPPED
        private set

    /**
     * Made once and reused by every controller that requestUpdates builds.
     */
    private val fusedClient = b6.c_2(context)
    /**
     * Starts at the defaults, so requestUpdates has usable values even when resumeTracking runs
     * before any startTracking.
     */
    private var config: LocationTrackConfigModel = LocationTrackConfigModel.default()
    /**
     * These stay empty until startTracking sets them; the sync job gets them as its service id and
     * trip id.
     */
    private var driverId: String = ""
    private var storeCode: String = ""
    private var controller: TrackingController? = null
    /**
     * Set only when pauseTracking finds GPS off, so resumeTracking reports GPS back on once, and
     * only after a pause that GPS caused.
     */
    private var pausedByGps = false

    init {
        // The handler runs once the scope's Job completes, whether normally or by cancellation,
        // and tears down whatever controller is current then.
        serviceScope.coroutineContext[Job]?.invokeOnCompletion { removeUpdates() }
    }

    /**
     * Starts the updates with [config]. Without a logged-in driver there is no trip to track, so
     * the trip is reported stopped and the service ends.
     */
    fun startTracking(config: LocationTrackConfigModel, driverId: String?, storeCode: String?) {
        // The config is stored even when the driver check below ends the service.
        this.config = config
        // isNullOrEmpty also smart-casts driverId to a non-null String for the assignment below.
        if (driverId.isNullOrEmpty()) {
            onStopTrip()
            stopForegroundAndSelf()
            return
        }
        this.driverId = driverId
        this.storeCode = storeCode.orEmpty()
        // Resets and drops any earlier controller first, so a second start does not leave its
        // callback registration and jobs in place beside the new ones.
        removeUpdates()
        requestUpdates()
        // Until the first fix arrives the position is being searched for.
        onFindingLocation()
    }

    /**
     * Starts the updates again after a pause, with [location] (the last known fix) as the last
     * position. With [reportMoving] the resume point itself is reported as MOVING.
     */
    fun resumeTracking(location: Location, reportMoving: Boolean) {
        // This builds a new controller, so the last location must be set after this call to land
        // on the new one instead of the old.
        requestUpdates()
        // Stays null when requestUpdates returned early on a missing permission, and then nothing
        // is set.
        controller?.lastLocation = location
        // A resume while GPS is still off keeps the flag, so a later resume can still report GPS
        // back on.
        if (pausedByGps && gpsEnabled()) {
            pausedByGps = false
            action(0)
        }
        // Independent of the GPS branch: the resume point is reported whether or not GPS caused
        // the pause.
        if (reportMoving) onMoving(location)
    }

    /**
     * Stops the updates while GPS or the network is lost; GPS turned off is reported.
     */
    fun pauseTracking() {
        removeUpdates()
        // The pause cause is read only here; a pause with GPS on (for example a lost network)
        // leaves the flag false.
        if (!gpsEnabled()) {
            pausedByGps = true
            action(1)
        }
        // Every pause passes false to the foreground callback, whatever its cause.
        onStartForeground(false)
    }

    private fun requestUpdates() {
        // Each setting takes the config's value when it is above zero, else the default's. For
        // example, an interval of 0 or null uses the default interval.
        val interval = seconds(config.timeIntervalLocation, DEFAULT.timeIntervalLocation)
        val idleDuration = seconds(config.minIdleDuration, DEFAULT.minIdleDuration)
        // A distance of 0f or below counts as unset, like the Int settings.
        val idleDistance = config.minIdleDistance?.takeIf { it > 0f } ?: DEFAULT.minIdleDistance!!
        // lateinit lets the onLocationUpdate callback read the state of the controller it is
        // passed to, which a val could not reference inside its own initializer.
        lateinit var tracking: TrackingController
        // Each fix is routed by the controller's state at that moment: IDLE goes to onIdle, any
        // other state to onMoving.
        tracking = TrackingController(
            context = context,
            scope = serviceScope,
            useCase = (useCase as LocationUseCaseImpl).repository,
            authDataProvider = { SessionPreferences.getAuthData(context) },
            tripInfoProvider = { SessionPreferences.getTripInformation(context) },
            onLocationUpdate = { location ->
                if (tracking.state == FixState.IDLE) onIdle(location) else onMoving(location)
            },
            onIdle = { action(5) },
            onStopped = { action(6) },
            onStop = { stopForegroundAndSelf() },
        )
        // The callback stored on the controller is the same object that requestLocationUpdates
        // registers below.
        tracking.fusedClient = fusedClient
        tracking.locationCallback = TrackingLocationCallback(tracking, idleDuration, idleDistance)
        // The builder takes milliseconds, so an interval of 10 seconds asks for a fix every 10_000
        // ms.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, interval * 1_000L).build()
        try {
            // Fixes are delivered on the main looper, whatever thread called this.
            fusedClient.requestLocationUpdates(request, tracking.locationCallback, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // No location permission: the service cannot track, so it ends.
            state = TrackingState.STOPPED
            stopForegroundAndSelf()
            // Returns before the jobs start and before controller and state are set, so a failed
            // request launches nothing.
            return
        }
        // Both jobs are children of serviceScope and end with it. The poll uses the same interval
        // in seconds as the fix request.
        tracking.locationJob = serviceScope.launch { pollTripLocation(interval, tracking) }
        tracking.idleJob = serviceScope.launch {
            runShipmentSync(
                intervalSeconds = seconds(config.timeBatchLocation, DEFAULT.timeBatchLocation),
                controller = tracking,
                apoServiceId = driverId,
                apoTripId = storeCode,
                minDistanceMeters = config.distanceThreshold?.takeIf { it > 0f } ?: DEFAULT.distanceThreshold!!,
                accuracyThresholdMeters = seconds(config.maxRowsBatch, DEFAULT.maxRowsBatch),
            )
        }
        // controller and state change only after the request succeeded and both jobs were
        // launched.
        controller = tracking
        state = TrackingState.TRACKING
        onStartForeground(true)
    }

    private fun removeUpdates() {
        // With no controller (before the first start or after a pause), this only clears the field
        // and sets the state.
        controller?.reset()
        // Cleared so later resumes and pauses never reach the old controller.
        controller = null
        state = TrackingState.STOPPED
    }

    /** Runs the service's deferred action [type] (see [LiveTrackingAction]). */
    private fun action(type: Int) {
        (context as? LiveTrackingLocationService)?.let { LiveTrackingAction(it, type).invoke() }
    }

    /**
     * Checks the GPS provider alone; a device with only network location counts as GPS off here.
     */
    private fun gpsEnabled(): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * Unset (null or zero) config values fall back to the default config's.
     */
    private fun seconds(value: Int?, fallback: Int?): Int = value?.takeIf { it > 0 } ?: fallback!!

    /**
     * The defaults are read once and shared by every handler.
     */
    private companion object {
        val DEFAULT = LocationTrackConfigModel.default()
    }
}
