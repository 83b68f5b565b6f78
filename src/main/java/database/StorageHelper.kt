package database

import android.content.Context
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

    /** Wipes the user data that the instance stores: the identified user's identities and attributes. */
    fun clear() {
        DataAccessor(context).preference.preferences.edit().clear().apply()
    }
}
