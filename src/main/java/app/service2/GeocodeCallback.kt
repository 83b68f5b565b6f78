/*
 * Implements Geocoder's listener by handing each list of found addresses, unchanged, to callback's
 * I0.
 */
package app.service2

import android.location.Address
import android.location.Geocoder
import com.google.android.gms.internal.measurement.E1_2

class GeocodeCallback(
    val callback: E1_2,

) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        callback.I0(addresses)
    }
}
