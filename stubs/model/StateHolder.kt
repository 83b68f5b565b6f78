package model

import android.content.Context
import encryption.StorageEncryptionState
import encryption.StorageType
import migration.StorageMigration
import providers.DeferredProvider
import sdk.SdkCore
import security.SecurityModule

/**
 * Stands in for two renamed classes of the bundled libraries that share one shrunk name.
 *
 * As the analytics SDK's storage state of one instance (made with a context, a variant tag and
 * the instance), it saves the kind of storage and its encryption state in the common preferences
 * and moves stored data between plain and encrypted storage. Moving needs the SDK's security
 * module, which this app does not bundle, so a move throws and the caller keeps the old state.
 *
 * As the personalization logger's state (made with a provider), it holds the deferred provider of
 * the analytics connector and the choice last logged per key.
 */
class StateHolder private constructor(
    private val context: Context?,
    private val sdkInstance: SdkCore?,
    /** The deferred provider of the analytics connector. */
    val provider: DeferredProvider?,
) {
    constructor(context: Context, kind: Int, sdkInstance: SdkCore) : this(context, sdkInstance, null)

    constructor(provider: DeferredProvider) : this(null, null, provider)

    /** The choice id last logged, by personalization key. */
    val cache: MutableMap<String, String> = HashMap()

    /** Moves encrypted data (stored in [state]) back to plain storage. */
    fun migrateToPlain(context: Context, sdkInstance: SdkCore, state: StorageEncryptionState) {
        requireSecurityModule()
    }

    /** Moves plain data to encrypted storage. */
    fun migrateToEncrypted(context: Context, sdkInstance: SdkCore) {
        requireSecurityModule()
    }

    /** Saves [storageType] (by ordinal) and [state] (by name) for this app id. */
    fun saveStorageState(storageType: StorageType, state: StorageEncryptionState) {
        val preferences = StorageMigration.preferences(context!!)
        preferences.putInt(storageType.ordinal, "is_storage_encryption_enabled" + "YOUR_APP_ID")
        preferences.putString("core_moengage_pref_state" + "YOUR_APP_ID", state.name)
    }

    private fun requireSecurityModule() {
        checkNotNull(SecurityModule.handler) { "Security Module Missing" }
    }
}
