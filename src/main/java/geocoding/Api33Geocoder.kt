/*
 * Wraps the listener-based Geocoder lookup of API 33, which answers asynchronously and does not
 * block.
 */
package geocoding

import android.location.Geocoder
import androidx.annotation.RequiresApi

/**
 * The API 33 geocoder call, kept apart so that older levels never load it.
 */
@RequiresApi(33)
object Api33Geocoder {
    /** Asks for the one address nearest to the point; [listener] gets it. */
    @JvmStatic
    fun getFromLocation(geocoder: Geocoder, latitude: Double, longitude: Double, listener: Geocoder.GeocodeListener) {
        // The argument 1 asks for at most a single result.
        geocoder.getFromLocation(latitude, longitude, 1, listener)
    }
}
