/*
 * Holds the shared live-tracking state and turns incoming locations into a STARTING, MOVING and
 * IDLE state machine. Location callbacks run processLocation under the mutex, which fires onIdle
 * when the device becomes idle and onStopped when it moves away from its anchor. The polling and
 * sync loops read lastLocation and call reset and onStop. reset drops the callback, cancels both
 * jobs and clears every tracking field, so tracking restarts from STARTING.
 */
package app.livetracking

import android.content.Context
import android.location.Location
import app.compose.TrackingState
import app.sync3.TrackingRepository
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.data.model.LocationPoint
import com.renbevan.apo.data.model.TripInformationModel
import app.call.ui2.L2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class TrackingController(
    val context: Context,
    val scope: CoroutineScope,
    val useCase: TrackingRepository,
    val authDataProvider: () -> AuthDataPayloadResponseModel,
    val tripInfoProvider: () -> TripInformationModel,
    val onLocationUpdate: (Location) -> Unit,
    val onIdle: () -> Unit,
    val onStopped: () -> Unit,
    val onStop: () -> Unit,
) {
    /**
     * Serializes processLocation runs launched by separate callbacks, so state and idleCoordinate
     * are not changed concurrently.
     */
    val mutex = Mutex()
    var state = TrackingState.STARTING
    var lastLocation: Location? = null
    /**
     * This is the anchor position saved when the device is judged idle. The distance from it
     * decides when movement resumes.
     */
    var idleCoordinate: Location? = null
    var lastUpdateTime: Long = 0L

    var fusedClient: b6.c_2? = null
    lateinit var locationCallback: TrackingLocationCallback
    var locationJob: Job? = null
    var idleJob: Job? = null

    /**
     * In MOVING or STARTING, a fix within intervalSeconds of lastUpdateTime only sets MOVING.
     * Otherwise the repository idle check decides, and a failed check counts as not idle. In IDLE,
     * leaving requires moving beyond minDistanceMeters from the anchor.
     */
    suspend fun processLocation(
        location: Location,
        intervalSeconds: Int,
        minDistanceMeters: Float,
    ) {
        when (state) {
            TrackingState.MOVING, TrackingState.STARTING -> {
                val interval = intervalSeconds * 1_000L
                if (System.currentTimeMillis() - lastUpdateTime < interval) {
                    state = TrackingState.MOVING
                    return
                }
                val idle = useCase.isDeviceIdle(intervalSeconds).getOrNull() ?: false
                if (idle) {
                    if (state != TrackingState.IDLE) {
                        state = TrackingState.IDLE
                        idleCoordinate = location
                        onIdle()
                    }
                } else {
                    state = TrackingState.MOVING
                }
            }
            TrackingState.IDLE -> {
                // IDLE without an anchor cannot measure a distance, so it falls back to MOVING and
                // waits for the next fix.
                val idleLoc = idleCoordinate ?: run {
                    state = TrackingState.MOVING
                    return
                }
                val locationPoint = LocationPoint(
                    anchorLat = idleLoc.latitude,
                    anchorLng = idleLoc.longitude,
                    currentLat = location.latitude,
                    currentLng = location.longitude,
                    minIdleDistance = minDistanceMeters,
                )
                val anchorLocation = Location("").apply {
                    latitude = locationPoint.anchorLat
                    longitude = locationPoint.anchorLng
                }
                val currentLocation = Location("").apply {
                    latitude = locationPoint.currentLat
                    longitude = locationPoint.currentLng
                }
                // The distance is in meters. For example, with minDistanceMeters = 50, a fix 60 m
                // from the anchor switches to MOVING and calls onStopped, while a fix 40 m away
                // stays IDLE.
                val distance = anchorLocation.distanceTo(currentLocation)
                if (distance > locationPoint.minIdleDistance) {
                    state = TrackingState.MOVING
                    idleCoordinate = null
                    onStopped()
                }
            }
        }
    }

    fun reset() {
        // removes the registered location callback from the fused client
        fusedClient?.b(L2_2.d(locationCallback, i6.c_2::class.java.simpleName), 2418)
            ?.g(b6.b_2.X, b6.a_2.X)
        locationJob?.cancel()
        idleJob?.cancel()
        locationJob = null
        idleJob = null
        state = TrackingState.STARTING
        idleCoordinate = null
        lastLocation = null
        lastUpdateTime = 0L
    }
}
