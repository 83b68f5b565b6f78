package offline

import android.content.Context

/**
 * Chat client plugin that keeps chat data on the device, so channels load without a network.
 */
class OfflinePluginFactory(val appContext: Context)
