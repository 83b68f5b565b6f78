package app.service2

import android.content.Context
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import java.util.concurrent.TimeUnit

class LocationClient(
    val appContext: Context
) {
    val fusedClient: b6.c_2 = b6.c_2(
        appContext,
        b6.c_2.i,
        K5.b_2.a,
        K5.d_2.b
    )
    /**
     * High-accuracy updates every 3000 ms, stopping after 3 updates.
     */
    val locationRequest = run {
        val periodMs = TimeUnit.SECONDS.toMillis(3L)
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, periodMs).setMaxUpdates(3).build()
    }
}
