package T9

import javax.crypto.KeyGenerator

/**
 * Stands in for MoEngage's encrypted storage lambdas under their obfuscated name. Kind 0 makes the
 * storage's AES key (the holder's first is the key alias); every other kind gives the log line of
 * one failed storage call.
 */
class a_2(private val owner: Any?, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        1 -> "Core_EncryptedSharedPreferences putStringSet(): "
        2 -> "Core_EncryptedSharedPreferences getStringSet(): "
        3 -> "Core_EncryptedSharedPreferences putString(): "
        4 -> "Core_EncryptedSharedPreferences getString(): "
        5 -> "Core_EncryptedSharedPreferences putBoolean(): "
        6 -> "Core_EncryptedSharedPreferences putInt(): "
        7 -> "Core_EncryptedSharedPreferences getInt(): "
        8 -> "Core_EncryptedSharedPreferences getBoolean(): "
        9 -> "Core_EncryptedSharedPreferences putLong(): "
        10 -> "Core_EncryptedSharedPreferences putFloat(): "
        else -> "Core_EncryptedSharedPreferences getLong(): "
    }
}
