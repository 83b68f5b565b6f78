/*
 * Holds a fused location client for the context and a high-accuracy location request that stops
 * after at most three updates.
 */
package app.service2

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.util.concurrent.TimeUnit

class LocationClient(
    val context: Context
) {
    val fusedClient: FusedLocationProviderClient = gms.FusedLocation.client(context)
    val locationRequest = run {
        // 3 seconds become 3000 ms, the update interval given to the builder.
        val periodMs = TimeUnit.SECONDS.toMillis(3L)
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, periodMs).setMaxUpdates(3).build()
    }
}
