package database

import android.content.Context
import app.push.InstanceCache
import core.model.serializers.SdkInstance
import sdkstate.StateDefaults
import storage.DataAccessor

/**
 * Storage access of one analytics SDK instance for its settings. The settings live on the
 * instance itself (the start-up defaults until the server sends its own), so this reads them
 * from there.
 */
class StorageHelper(val context: Context, val sdkInstance: SdkInstance) {

    /** The settings the instance holds now. */
    fun getSettings(): StateDefaults = sdkInstance.settings

    /** Deletes the instance's stored data points and pending batches. */
    fun clearTables() {
        InstanceCache.getNetworkRepository(context, sdkInstance).local.clearTables()
    }

    /** Stores the device id; null forgets it, so the next registration makes a new one. */
    fun saveDeviceId(context: Context, deviceId: String?) {
        InstanceCache.getNetworkRepository(context, sdkInstance).local.setUniqueId(deviceId)
    }

    /** Wipes the user data that the instance stores: the identified user's identities and attributes. */
    fun clear() {
        DataAccessor(context).preference.preferences.edit().clear().apply()
    }
}
