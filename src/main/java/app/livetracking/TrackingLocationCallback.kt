/*
 * Takes the newest fix from each location result, records it on the controller and notifies
 * onLocationUpdate synchronously, then runs the state logic in a coroutine.
 */
package app.livetracking

import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class TrackingLocationCallback(
    private val controller: TrackingController,
    private val intervalSeconds: Int,
    private val minDistanceMeters: Float,
) : i6.c_2() {

    override fun a(result: LocationResult) {
        // Only the last fix in the list is used. An empty list returns without touching the
        // controller.
        val location = result.locations.lastOrNull() ?: return
        controller.lastLocation = location
        controller.onLocationUpdate(location)
        controller.scope.launch {
            controller.mutex.withLock {
                controller.processLocation(location, intervalSeconds, minDistanceMeters)
            }
        }
    }
}
