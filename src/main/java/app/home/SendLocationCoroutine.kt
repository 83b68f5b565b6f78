package app.home

import android.location.Location
import app.animation.formatIsoDate
import app.driver.dto.DriverActivityEventRequest
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.home.HomeViewModel

internal suspend fun sendLocation(
    viewModel: HomeViewModel,
    authData: AuthDataPayloadResponseModel,
    location: Location,
    eventType: String,
    shipmentNo: String,
    tripId: String,
    onDone: () -> Unit,
) {
    // The store code falls back to an empty string when absent.
    val eventRequest = DriverActivityEventRequest(
        eventType   = eventType,
        timestamp   = System.currentTimeMillis().formatIsoDate(),
        shipmentNo  = shipmentNo,
        tripId      = tripId,
        storeCode   = authData.storeCode.orEmpty(),
        longitude   = location.longitude,
        latitude    = location.latitude,
    )
    // The user id comes from authData.nik; a null nik is sent as empty.
    viewModel.apiService.sendDriverActivity(
        userId = authData.nik.orEmpty(),
        request = eventRequest,
    )
    // Called only after sendDriverActivity returns normally; an exception skips it.
    onDone()
}
