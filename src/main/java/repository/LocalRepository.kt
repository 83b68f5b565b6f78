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

    /** The instance's stored state, where the repository keeps what it tracked when. */
    val storage: StorageAccessor get() = StorageAccessor(context)

    /** Forgets what the repository tracked, so the next user starts with nothing tracked. */
    fun clearLocalData() {
        storage.preferences.preferences.edit().clear().apply()
    }
}
