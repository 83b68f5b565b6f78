/*
 * Empties in place the pending and synced crash lists held by the sync manager that the instance
 * cache returns for the SDK instance, so both lists are empty when logout goes on.
 */
package session

import android.content.Context
import app.push.InstanceCache
import core.model.serializers.SdkInstance

/** Resets what an SDK instance keeps in memory about the outgoing user before a logout. */
object LogoutHelper {

    /** Forgets the crashes queued and synced for the user, so none is sent under the next one. */
    fun resetState(context: Context, sdkInstance: SdkInstance) {
        val holder = InstanceCache.getSyncManager(sdkInstance)
        holder.pendingCrashes.clear()
        holder.syncedCrashes.clear()
    }
}
