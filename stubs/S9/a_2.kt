package S9

import com.moengage.core.internal.storage.encrypted.EncryptedStorageHandler

/**
 * Stands in for the MoEngage SDK's encrypted storage manager under its obfuscated name: [a] is the
 * module's handler, null because the module is not part of the app.
 */
object a_2 {
    @JvmField
    val a: EncryptedStorageHandler? = null
}
