/*
 * After a short pause, checks whether the device has an active network with the required
 * capability, and updates the receiver's flag to match.
 */
package app.network3

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.delay

class ConnectivityWatcher(
    private val context: Context?,
    private val receiver: ConnectivityReceiver
) {
    suspend fun invokeSuspend() {
        // Waits 1,500 ms so the check reads the network state some time after the broadcast
        // arrived.
        delay(1_500L)
        val connectivityManager = context?.getSystemService("connectivity") as? ConnectivityManager
        val connected = connectivityManager != null &&
            connectivityManager.activeNetwork.let { network ->
                network != null && connectivityManager.getNetworkCapabilities(network).let { capabilities ->
                    capabilities != null && capabilities.hasCapability(12)
                }
            }
        // The listener fires only on a change from disconnected to connected; a null context or
        // manager counts as disconnected.
        if (connected && !receiver.connected) {
            receiver.connected = true
            receiver.listener.invoke()
        } else if (!connected) {
            receiver.connected = false
        }
    }
}
