/*
 * Ends a trip: it uploads pending trips under the view model's upload mutex, reads the current
 * trip session, then clears the stored trip keys when the given trip id is missing or a
 * placeholder, and finally calls onComplete.
 */
package app.home

import android.content.Context
import app.animation.orZero
import app.check.ValueChecks
import app.prefs.AppPrefsUtil
import app.util.toFloatOrZero
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.data.model.LocationTrackConfigModel
import com.renbevan.apo.presentation.home.HomeViewModel
import kotlinx.coroutines.sync.withLock

internal suspend fun clearTrip(
    context: Context,
    homeViewModel: HomeViewModel,
    tripId: String?,
    onComplete: () -> Unit,
) {
    val locationConfig: LocationTrackConfigModel =
        with(AppPrefsUtil) { context.locationTrackConfig }
    val authData: AuthDataPayloadResponseModel =
        AppPrefsUtil.getAuthData(context)

    // Only one upload of pending trips may run at a time
    homeViewModel.uploadMutex.withLock {
        homeViewModel.uploadPendingTrips(
            userId        = authData.nik,
            shopCode      = authData.storeCode,
            distThreshold = locationConfig.distanceThreshold.toFloatOrZero(),
            batchSize     = locationConfig.maxRowsBatch.orZero(),
        )
    }

    // The cast throws if the session value is null or not a String.
    val currentTripId = homeViewModel.tripSession.value as String
    ValueChecks.checkValue(currentTripId, "tripId")
    ValueChecks.checkValue(currentTripId, "shipmentActive")

    val id = tripId?.trim()?.lowercase()
    // Trimming and lowercasing first makes " Null " or "UNDEFINED" count as no trip id, as does a
    // null tripId.
    if (id.isNullOrBlank() || id == "null" || id == "undefined") {
        context.getSharedPreferences("environments", Context.MODE_PRIVATE)
            .edit()
            .remove("trip_id")
            .remove("shipment_active")
            .commit()
    }

    // commit writes synchronously, so onComplete runs only after the keys are removed.
    onComplete()
}
