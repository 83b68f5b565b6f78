/*
 * Turns each trip payload into one driver activity upload, launched on the given scope so
 * sendEvent returns at once. The position comes from the last stored point and the identities from
 * the payload's auth data. The payload's callback is called last.
 */
package app.sync3

import app.driver.dto.DriverActivityEventRequest
import app.event.EventPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Sends the home screen's trip events as driver activity events of the logged-in driver: the
 * event name, the shipment number (the payload's, else the session's active one), the session's
 * trip and store, at the newest stored tracking point. The request has no description field, so
 * the payload's detail is not sent. The callback runs once the send has finished, sent or not.
 */
class TripRepositoryImpl(
    private val trackingRepository: TrackingRepository,
    private val scope: CoroutineScope = MainScope()
) : TripRepository {

    override fun sendEvent(payload: EventPayload) {
        val authData = payload.authData
        scope.launch {
            // lastOrNull takes the final element of getAll. With no stored points it gives null,
            // and latitude and longitude both fall back to 0.0.
            val lastPoint = trackingRepository.database.getAll().lastOrNull()
            // The returned Result is not inspected, so a failed upload still reaches the callback.
            // A non-null extra takes the place of the session's active shipment.
            trackingRepository.sendDriverActivity(
                userId = authData?.nik.orEmpty(),
                request = DriverActivityEventRequest(
                    eventType = payload.event,
                    timestamp = IsoDateFormatter.formatIsoDate(System.currentTimeMillis()),
                    shipmentNo = payload.extra ?: authData?.shipmentActive,
                    tripId = authData?.tripId.orEmpty(),
                    storeCode = authData?.storeCode.orEmpty(),
                    longitude = lastPoint?.longitude ?: 0.0,
                    latitude = lastPoint?.latitude ?: 0.0
                )
            )
            // Runs inside the coroutine only after sendDriverActivity has returned; with the
            // default MainScope this is on the main thread.
            payload.callback()
        }
    }
}
