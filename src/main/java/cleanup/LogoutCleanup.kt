/*
 * Clears what a logout leaves of the user outside the tables. It drops the analytics manager's
 * in-memory session items and empties the shared preferences that DataAccessor exposes.
 */
package cleanup

import app.analytics2.AnalyticsTracker
import app.push.InstanceCache
import core.model.serializers.SdkInstance
import storage.DataAccessor

/** What a logout wipes of the outgoing user, besides the stored tables. */
object LogoutCleanup {

    /** Drops the items the instance's analytics manager tracked in the user's session. */
    fun clearSessionData(sdkInstance: SdkInstance, force: Boolean) {
        InstanceCache.getAnalyticsManager(sdkInstance).items.clear()
    }

    /** Wipes the identified user's stored identities and attributes. */
    fun clearUserData(sdkInstance: SdkInstance, force: Boolean) {
        // apply changes the in-memory preferences at once but writes them to disk in the
        // background, so this returns before the file is rewritten.
        DataAccessor(AnalyticsTracker.holder.value.value).preference.preferences.edit().clear().apply()
    }
}
