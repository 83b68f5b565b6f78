/*
 * Reverse geocodes one location to at most one address through the listener form of
 * Geocoder.getFromLocation and passes the result to callback's I0, which gets an empty list
 * instead of an error.
 */
package app.service2

import android.location.Geocoder
import android.location.Location
import com.google.android.gms.internal.measurement.E1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine

class ReverseGeocodeFetch(
    private val callback: E1_2,
    private val geocoder: Geocoder,
    private val location: Location
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // If no answer comes within 5000 ms this yields null, so I0 gets an empty list.
            val addresses = withTimeoutOrNull(5000L) {
                suspendCancellableCoroutine { cont ->
                    geocoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1,
                        ReverseGeocodeTask(cont)
                    )
                }
            }

            callback.I0(addresses ?: ArrayList())

        } catch (e: Exception) {
            callback.I0(ArrayList())
        }
    }
}
