/*
 * Gives one analytics instance access to its stored state. [repository] looks up the instance's
 * network repository through InstanceCache on every read. The session methods go through that
 * repository's data accessor, and clearTables and saveDeviceId go through its local part.
 * [getSettings] reads from the instance itself, with no storage involved.
 */
package database

import android.content.Context
import analytics.TrafficSourceSerializer
import app.push.InstanceCache
import app.session.analytics.UserSession
import app.sync.SdkLocalStore
import org.json.JSONObject
import core.model.serializers.SdkInstance
import sdkstate.StateDefaults
import storage.DataAccessor

/**
 * Storage access of one analytics SDK instance for its settings. The settings live on the
 * instance itself (the start-up defaults until the server sends its own), so this reads them
 * from there.
 */
class StorageHelper(val context: Context, val sdkInstance: SdkInstance) {

    /** The instance's local store; its user data ([SdkLocalStore.dataAccessor]) holds the current user session. */
    val repository: SdkLocalStore
        get() = InstanceCache.getNetworkRepository(context, sdkInstance).localStore

    /**
     * Stores [session] under "user_session" as the JSON the session manager
     * (moengage.session.StorageHelper) reads back at start.
     */
    fun saveUserSession(session: UserSession) {
        // The keys session_id, start_time and last_interaction_time are the ones the session
        // reader expects at start.
        val json = JSONObject()
            .put("session_id", session.sessionId)
            .put("start_time", session.startTime)
            .put("last_interaction_time", session.lastInteractionTime)
        // When the serializer returns null, the source key is left out, so a reload sees no
        // source.
        TrafficSourceSerializer.toJson(session.source)?.let { json.put("source", it) }
        // Replaces any session stored earlier under the same key.
        repository.dataAccessor.preference.putString("user_session", json.toString())
    }

    /** Forgets the stored user session. */
    fun clearUserSession() {
        // apply writes to disk later, but the removal shows in reads of these preferences at once.
        repository.dataAccessor.preferences.edit().remove("user_session").apply()
    }

    /** The settings the instance holds now. */
    fun getSettings(): StateDefaults = sdkInstance.settings

    /** Deletes the instance's stored data points and pending batches. */
    fun clearTables() {
        InstanceCache.getNetworkRepository(context, sdkInstance).local.clearTables()
    }

    /** Stores the device id; null forgets it, so the next registration makes a new one. */
    fun saveDeviceId(context: Context, deviceId: String?) {
        // The lookup uses the context passed here, not the helper's own.
        InstanceCache.getNetworkRepository(context, sdkInstance).local.setUniqueId(deviceId)
    }

    /** Wipes the user data that the instance stores: the identified user's identities and attributes. */
    fun clear() {
        // A fresh DataAccessor on the helper's context clears every key of those preferences, not
        // only named ones; apply writes this later.
        DataAccessor(context).preference.preferences.edit().clear().apply()
    }
}
