package com.moengage.core.internal.security

import javax.crypto.SecretKey

/**
 * Stands in for MoEngage's SecurityHandler (com.moengage.core.internal.security): what the
 * optional security module offers to the core, encrypting bytes to text and back with a key.
 */
interface SecurityHandler {
    fun encryptUsingSecretKey(secretKey: SecretKey, data: ByteArray): String

    fun decryptUsingSecretKey(secretKey: SecretKey, data: String): ByteArray
}
