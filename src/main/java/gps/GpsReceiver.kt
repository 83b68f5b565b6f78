/*
 * Reacts to provider-change broadcasts by reading the GPS provider's current state and calling one
 * of two callbacks.
 */
package gps

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

/**
 * Listens for location provider changes and reports whether GPS is now on or off, so the
 * trip-tracking service can resume or pause its updates.
 */
class GpsReceiver(
    private val onGpsEnabled: () -> Unit,
    private val onGpsDisabled: () -> Unit,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or any other action is ignored, so neither callback runs.
        if (intent?.action != LocationManager.PROVIDERS_CHANGED_ACTION) return
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The state comes from the location manager, not from the intent's extras.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onGpsEnabled()
        } else {
            onGpsDisabled()
        }
    }
}
