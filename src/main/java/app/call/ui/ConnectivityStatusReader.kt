/*
 * Maps the active network's capabilities to an available or unavailable status on demand.
 */
package app.call.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.network2.NetworkStatus

/** Reads the connectivity state right now, before any network callback has reported. */
object ConnectivityStatusReader {

    /**
     * AVAILABLE when [cm]'s active network has internet capability, UNAVAILABLE otherwise (no
     * active network, or one without internet).
     */
    fun currentStatus(cm: ConnectivityManager): NetworkStatus {
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        // With no active network the capabilities are null, the comparison with true fails, and
        // the result is UNAVAILABLE.
        return if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
            NetworkStatus.AVAILABLE
        } else {
            NetworkStatus.UNAVAILABLE
        }
    }
}
