/*
 * Saves the latest known location once per interval, tagged with the trip, shipment and store code
 * read fresh on each pass.
 */
package app.livetracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.pollTripLocation(
    intervalSeconds: Int,
    controller: TrackingController,
) {
    while (isActive) {
        delay(intervalSeconds * 1_000L)
        // lastLocation stays null until the first fix arrives, so nothing is saved before then.
        // The same fix is saved again on every pass until a newer one replaces it.
        controller.lastLocation?.let { location ->
            val payload = controller.authDataProvider()
            val tripInfo = controller.tripInfoProvider()
            controller.useCase.saveLocation(
                location = location,
                tripId = tripInfo.tripId.orEmpty(),
                shipmentId = tripInfo.shipmentActive.orEmpty(),
                storeCode = payload.storeCode,
            )
        }
    }
}
