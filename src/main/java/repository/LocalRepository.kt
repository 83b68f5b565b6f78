/*
 * Holds an SDK instance and its application context for the REST chain, reading the instance's
 * settings live and reaching stored state through a fresh accessor on each use.
 */
package repository

import android.content.Context
import core.model.serializers.SdkInstance
import storage.StorageAccessor

/**
 * The analytics SDK instance's local repository, one per instance (see app.push.InstanceCache).
 * The REST chain gets it as its authorization request handler (app.call.ui.SdkUtils2); it keeps
 * the application [context] and the [sdkInstance] it serves.
 */
class LocalRepository(val context: Context, val sdkInstance: SdkInstance) {

    /** The prefix of the repository's log lines. */
    @JvmField
    val tag: String = "Core_LocalRepositoryImpl"

    /** [sdkInstance], under the name the token registration reads it by. */
    val sdkHandle: SdkInstance
        get() = sdkInstance

    /** Whether the SDK is on for this instance, as its settings say. */
    fun sdkStatus(): SdkStatus = SdkStatus(sdkInstance.settings.isSdkEnabled)

    /** The SDK's on/off state of one instance. */
    class SdkStatus(val isEnabled: Boolean)

    /** The instance's stored state, where the repository keeps what it tracked when. */
    val storage: StorageAccessor get() = StorageAccessor(context)

    /** Forgets what the repository tracked, so the next user starts with nothing tracked. */
    fun clearLocalData() {
        // Every read of storage builds a new StorageAccessor over the same context; clear removes
        // every entry these preferences hold, not only the tracked ones.
        storage.preferences.preferences.edit().clear().apply()
    }
}
