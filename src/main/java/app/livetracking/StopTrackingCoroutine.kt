/*
 * Sends a driver activity event to the server. If the send fails because the bearer token has
 * expired, the service is stopped. If it fails for any other reason, the event is saved in the
 * local driver activity table with its last field set to false.
 */
package app.livetracking

import app.driver.dto.DriverActivityEventRequest
import app.errors.isExpiredBearerToken
import app.tracking.DriverActivityEntity
import com.renbevan.apo.data.model.TripInformationModel
import com.renbevan.apo.presentation.livetracking.service.LiveTrackingLocationService

internal suspend fun stopTracking(
    service: LiveTrackingLocationService,
    request: DriverActivityEventRequest,
    tripInfo: TripInformationModel,
    driverId: String,
    driverName: String,
    latitude: Double,
    longitude: Double,
    currentTime: String,
) {
    try {
        // Failure can arrive in two ways: as a failed Result handled in onFailure, or as a thrown
        // exception caught below. Both paths apply the same token check and the same local insert.
        service.liveTrackingUseCase
            .sendDriverActivity(
                apoServiceId = service.getAuthPayload().nik,
                payload = request,
            )
            .onFailure { e ->
                if (isExpiredBearerToken(e)) {
                    service.stopSelf()
                } else {
                    // store the activity locally when sending fails
                    service.liveTrackingUseCase.database.driverActivityDao.insert(
                        DriverActivityEntity(
                            0L,
                            currentTime,
                            request.eventType,
                            latitude,
                            longitude,
                            request.storeCode,
                            tripInfo.tripId,
                            tripInfo.shipmentActive.orEmpty(),
                            false,
                        )
                    )
                }
            }
    } catch (e: Throwable) {
        // This catches Throwable, so it also catches an exception thrown by the insert inside
        // onFailure; in that case the insert is attempted once more here.
        if (isExpiredBearerToken(e)) {
            service.stopSelf()
        } else {
            service.liveTrackingUseCase.database.driverActivityDao.insert(
                DriverActivityEntity(
                    0L,
                    currentTime,
                    request.eventType,
                    latitude,
                    longitude,
                    request.storeCode,
                    tripInfo.tripId,
                    tripInfo.shipmentActive.orEmpty(),
                    false,
                )
            )
        }
    }
}
