/*
 * Returns either an AES key from the Android keystore or one of several fixed strings, chosen by
 * type. Type 0 loads the keystore and returns the secret key stored under the holder's alias if
 * one exists. If none exists, it generates a new GCM key under that alias. Every other type
 * returns a constant string naming a preference operation.
 */
package keystore

import android.security.keystore.KeyGenParameterSpec
import securestorage.EncryptedPreferences
import java.security.KeyStore
import javax.crypto.KeyGenerator

class AesKeySupplier(val aliasHolder: EncryptedPreferences, val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val alias = aliasHolder.alias as String
                val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
                // The keystore must be loaded before any entry can be read, and the Android
                // keystore takes null instead of an input stream.
                keyStore.load(null)
                // A missing alias and an entry that is not a secret key both give null, and either
                // leads to key generation.
                val secretKey = (keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry)?.secretKey
                if (secretKey != null) {
                    return secretKey
                }
                val keys: KeyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                // Purpose 3 allows both encryption and decryption.
                keys.init(KeyGenParameterSpec.Builder(alias, 3)
                    .setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding")
                    .setUserAuthenticationRequired(false)
                    .build()
                )
                // generateKey stores the new key under the alias and also returns it, so later
                // calls take the early return.
                keys.generateKey()
            }
            1 -> {
                "Core_EncryptedSharedPreferenceImpl putStringSet(): "
            }
            2 -> {
                "Core_EncryptedSharedPreferenceImpl getStringSet(): "
            }
            3 -> {
                "Core_EncryptedSharedPreferenceImpl putString(): "
            }
            4 -> {
                "Core_EncryptedSharedPreferenceImpl getString(): "
            }
            5 -> {
                "Core_EncryptedSharedPreferenceImpl putBoolean(): "
            }
            6 -> {
                "Core_EncryptedSharedPreferenceImpl putInt(): "
            }
            7 -> {
                "Core_EncryptedSharedPreferenceImpl getInt(): "
            }
            8 -> {
                "Core_EncryptedSharedPreferenceImpl getBoolean(): "
            }
            9 -> {
                "Core_EncryptedSharedPreferenceImpl putLong(): "
            }
            10 -> {
                "Core_EncryptedSharedPreferenceImpl putFloat(): "
            }
            else -> {
                "Core_EncryptedSharedPreferenceImpl getLong(): "
            }
        }
    }
}
