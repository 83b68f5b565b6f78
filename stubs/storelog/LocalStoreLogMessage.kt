package storelog

import app.sync.SdkLocalStore

/**
 * Stands in for the analytics SDK's log lines of its local store under their renamed name; kind 4
 * is the storing of the network encryption key.
 */
class LocalStoreLogMessage(private val store: SdkLocalStore, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        4 -> "Core_LocalStore storeNetworkDataEncryptionKey() : "
        else -> "Core_LocalStore : $kind"
    }
}
