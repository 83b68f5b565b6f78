/*
 * Turns connectivity broadcasts into a yes-or-no callback: onReceive ignores any action other than
 * CONNECTIVITY_ACTION and reports whether the active network, read through the constructor's
 * context, has the internet capability.
 */
package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Listens for connectivity changes and reports whether the device now has an internet
 * connection, so the trip-tracking service can pause or resume its updates.
 */
class InternetReceiver(
    private val context: Context,
    private val onInternetChange: (Boolean) -> Unit,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        @Suppress("DEPRECATION")
        if (intent?.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        // Every matching broadcast is reported, even when the answer has not changed.
        onInternetChange(isConnected())
    }

    private fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When no capabilities are returned for the active network, the device counts as offline.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
