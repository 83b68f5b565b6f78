package app.storage

import android.content.Context
import com.moengage.core.internal.exception.SecurityModuleMissingException
import core.model.serializers.SdkInstance

/**
 * Stands in for MoEngage's storage key lookup under its renamed name. The key of the encrypted
 * storage is kept by the SDK's security module, which this app does not bundle (see
 * `security.CryptoUtils`), so asking for it fails the same way.
 */
object StorageKeyProvider {
    /** The storage encryption key of [sdkInstance]; always fails, the security module is missing. */
    @Suppress("UNUSED_PARAMETER")
    fun getEncryptionKey(context: Context, sdkInstance: SdkInstance): String =
        throw SecurityModuleMissingException("Security module not found, can't get the storage key")
}
