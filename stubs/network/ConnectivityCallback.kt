package network

/** Android's network callback under its renamed name. */
typealias ConnectivityCallback = android.net.ConnectivityManager.NetworkCallback
