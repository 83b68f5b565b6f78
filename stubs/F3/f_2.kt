package F3

/** Android's network callback under the obfuscated name that WorkManager's constraint tracker uses. */
typealias f_2 = android.net.ConnectivityManager.NetworkCallback
