/*
 * Names the payload cipher.
 */
package crypto

/**
 * Cipher that an analytics SDK payload is encrypted with.
 */
enum class EncryptionAlgorithm {
    AES_256_GCM,
}
