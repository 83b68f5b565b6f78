/*
 * Adapts the Geocoder's callback listener to a coroutine: whichever callback fires resumes the
 * held continuation with a list of addresses.
 */
package app.service2

import android.location.Address
import android.location.Geocoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes a suspended reverse-geocode request with the addresses the geocoder found; a geocoder
 * error resumes it with an empty list.
 */
class ReverseGeocodeTask(
    private val continuation: Continuation<List<Address>>,
) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        continuation.resume(addresses)
    }

    override fun onError(errorMessage: String?) {
        // The error message is dropped, so callers see the same empty list as when nothing
        // matched.
        continuation.resume(emptyList())
    }
}
