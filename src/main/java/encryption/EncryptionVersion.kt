/*
 * Marker of the stored data's scheme; NONE precedes V1 by ordinal.
 */
package encryption

/** The scheme that the SDK's stored data is encrypted with: none yet, or the first version. */
enum class EncryptionVersion {
    NONE,
    V1,
}
