/*
 * States saved by name, so renaming a constant would stop an already saved value from matching.
 */
package encryption

/**
 * The state that the SDK's storage was saved in: not encrypted, or encrypted with the first or
 * the second scheme, saved by name. The storage setup logs it beside the preferences'
 * [EncryptionVersion].
 */
enum class StorageEncryptionState {
    NON_ENCRYPTED,
    ENCRYPTED_V1,
    ENCRYPTED_V2,
}
