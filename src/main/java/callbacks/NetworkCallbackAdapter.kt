/*
 * Maps connectivity callbacks to two statuses and calls the listener once per report, so repeated
 * reports repeat the status.
 */
package callbacks

import android.net.ConnectivityManager
import android.net.Network
import app.network2.NetworkStatus

/**
 * The network callback that turns the connectivity service's reports into [NetworkStatus] values
 * for [listener]: a network that comes up is AVAILABLE, one that is lost or never found is
 * UNAVAILABLE. [kind] is the variant its caller built (3 the network status collector's).
 */
class NetworkCallbackAdapter(
    val kind: Int,
    private val listener: (NetworkStatus) -> Unit,
) : ConnectivityManager.NetworkCallback() {

    /**
     * Each newly available network reports AVAILABLE, even if another network is already up.
     */
    override fun onAvailable(network: Network) {
        listener(NetworkStatus.AVAILABLE)
    }

    override fun onLost(network: Network) {
        listener(NetworkStatus.UNAVAILABLE)
    }

    /**
     * Called when a network request finds no network in time.
     */
    override fun onUnavailable() {
        listener(NetworkStatus.UNAVAILABLE)
    }
}
