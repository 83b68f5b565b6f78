/*
 * Carries a payload encryption key, its version and an on/off flag, under the property names that
 * SDK callers read.
 */
package security

/**
 * The key that request and response payloads of the analytics SDK are encrypted with, and its
 * version, sent in the MOE-PAYLOAD-ENC-KEY-VERSION header. [kind] tags the type it was built as
 * (8 for a request's key) and plays no part in encryption. A disabled key may stay empty.
 */
class EncryptionKey(val kind: Int, val key: String, val version: String, val enabled: Boolean) {

    /**
     * isEnabled and isEncryptionEnabled both read the same flag.
     */
    val isEnabled: Boolean
        get() = enabled

    val isEncryptionEnabled: Boolean
        get() = enabled

    val encryptionKey: String
        get() = key

    val keyVersion: String
        get() = version
}
