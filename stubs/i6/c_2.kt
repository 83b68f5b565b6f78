/*
 * Stands in for Play services' location callback under its obfuscated name: the tracking
 * callback overrides the shrunk onLocationResult, `a`, which this class hands the real
 * LocationCallback's results to.
 */
package i6

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/** A [LocationCallback] whose results arrive at [a]. */
abstract class c_2 : LocationCallback() {

    /** The fixes of one location result, newest last. */
    abstract fun a(result: LocationResult)

    override fun onLocationResult(result: LocationResult) = a(result)
}
