package model

import android.content.Context
import encryption.StorageEncryptionState
import sdk.SdkCore
import security.SecurityModule

/**
 * Stands in for the analytics SDK's upgrade of encrypted storage to the current encryption under
 * its renamed name. Re-encrypting needs the SDK's security module, which this app does not
 * bundle, so an upgrade throws and the caller keeps the old state. [kind] is the caller's tag.
 */
class EncryptionUpgrader(private val context: Context, private val kind: Int, private val sdkInstance: SdkCore) {

    /** Re-encrypts data stored under [from] with the current encryption. */
    fun upgrade(from: StorageEncryptionState) {
        checkNotNull(SecurityModule.handler) { "Security Module Missing" }
    }
}
