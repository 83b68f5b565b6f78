/*
 * Each outcome has its own method, so a resolvable settings exception can be shown to the user
 * apart from other errors.
 */
package app.service2

import android.location.Location
import com.google.android.gms.common.api.ResolvableApiException

/**
 * Told the outcome of one request for the device's location: the fix, a location-settings problem
 * the user can resolve, or any other failure.
 */
interface LocationUpdateListener {
    fun onLocation(location: Location)

    fun onResolutionRequired(exception: ResolvableApiException)

    fun onError(exception: Exception)
}
