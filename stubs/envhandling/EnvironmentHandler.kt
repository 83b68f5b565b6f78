package envhandling

import android.content.Context
import app.push.InstanceCache
import sdk.SdkCore

/**
 * Stands in for the analytics SDK's handler of an environment change under its renamed name: the
 * core data of the instance (its pending batches and sync state, the tree's
 * NetworkRepository.clearData) is cleared. [kind] is the caller's variant tag.
 */
class EnvironmentHandler(private val kind: Int) {

    /** Clears the core data of [sdkInstance]. */
    fun clearData(context: Context, sdkInstance: SdkCore) {
        InstanceCache.getNetworkRepository(context, sdkInstance).clearData()
    }
}
