/*
 * Logs the driver out by clearing the stored driver auth together with a LOGOUT activity event
 * carrying the current time and the given coordinates.
 */
package app.login.state

import android.location.Location
import androidx.lifecycle.viewModelScope
import app.driver.dto.DriverActivityEventRequest
import app.animation.formatIsoDate
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.login.LoginViewModel
import kotlinx.coroutines.launch

fun LoginViewModel.logoutWithLocation(
    payload: AuthDataPayloadResponseModel,
    location: Location
) {
    // The call returns before the clear finishes, and the work is cancelled if the view model is
    // cleared.
    viewModelScope.launch {
        // Null payload fields are sent as empty strings.
        localStore.clearDriverAuthWithActivityLog(
            nik = payload.nik.orEmpty(),
            activityEvent = DriverActivityEventRequest(
                eventType = "LOGOUT",
                timestamp = System.currentTimeMillis().formatIsoDate(),
                shipmentNo = payload.shipmentActive.orEmpty(),
                tripId = payload.tripId.orEmpty(),
                storeCode = payload.storeCode.orEmpty(),
                longitude = location.longitude,
                latitude = location.latitude,
            )
        )
    }
}
