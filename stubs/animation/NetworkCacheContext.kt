package animation

import android.content.Context

/**
 * Stands in for Lottie's default network-cache provider under its renamed name: the [context]
 * whose cache directory holds the downloaded animations.
 */
class NetworkCacheContext(val context: Context)
