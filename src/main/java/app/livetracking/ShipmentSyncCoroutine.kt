/*
 * Runs a loop that pushes stored tracking locations and then driver activities to the backend. It
 * shuts tracking down through the controller when either sync reports an expired bearer token.
 */
package app.livetracking

import app.errors.isExpiredBearerToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.runShipmentSync(
    intervalSeconds: Int,
    controller: TrackingController,
    apoServiceId: String,
    apoTripId: String,
    minDistanceMeters: Float,
    accuracyThresholdMeters: Int,
) {
    while (isActive) {
        // The delay comes before the work, so the first sync runs one full interval after launch;
        // for example, intervalSeconds = 30 means 30 seconds.
        delay(intervalSeconds * 1_000L)
        try {
            val res = controller.useCase.syncTrackingLocations(
                apoServiceId = apoServiceId,
                apoTripId = apoTripId,
                minDistanceMeters = minDistanceMeters,
                accuracyThresholdMeters = accuracyThresholdMeters,
            )
            res.onFailure { e ->
                if (isExpiredBearerToken(e)) {
                    controller.reset()
                    controller.onStop()
                    // onFailure is inline, so this return exits runShipmentSync entirely. Other
                    // location-sync failures fall through, so the driver-activity sync still runs.
                    return
                }
            }
            val driverRes = controller.useCase.syncDriverActivities(
                apoServiceId = apoServiceId,
            )
            driverRes.onFailure { e ->
                if (isExpiredBearerToken(e)) {
                    controller.reset()
                    controller.onStop()
                    return
                }
            }
        } catch (e: Exception) {
            g7.c_2.a().b(e)
        }
    }
}
