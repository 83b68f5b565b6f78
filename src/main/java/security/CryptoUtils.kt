/*
 * Fails every payload encryption and decryption call with SecurityModuleMissingException.
 */
package security

import com.moengage.core.internal.exception.SecurityModuleMissingException
import crypto.EncryptionAlgorithm

/**
 * Payload encryption of the analytics SDK's REST calls. The SDK does it in its optional security
 * module, which this app doesn't bundle, so each call fails with SecurityModuleMissingException;
 * the interceptors report that as code -2 and the request is not sent.
 */
object CryptoUtils {

    /**
     * Declared Nothing, so Kotlin treats any code after a call as unreachable and callers have no
     * result to handle.
     */
    fun encrypt(algorithm: EncryptionAlgorithm, key: ByteArray, text: String): Nothing =
        throw SecurityModuleMissingException("Security module not found, can't encrypt with $algorithm")

    fun decrypt(text: String?, key: ByteArray): Nothing =
        throw SecurityModuleMissingException("Security module not found, can't decrypt")
}
