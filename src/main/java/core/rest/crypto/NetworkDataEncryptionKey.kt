package core.rest.crypto

/**
 * The key that encrypts analytics SDK request bodies: [isEnabled] turns it on, and then [key]
 * and its [version] must both be set.
 */
data class NetworkDataEncryptionKey(
    val isEnabled: Boolean,
    val key: String,
    val version: String,
)
