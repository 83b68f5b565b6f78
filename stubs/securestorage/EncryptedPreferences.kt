/*
 * Stands in for the MoEngage SDK's encrypted shared preferences (not served): nothing here shows
 * more than the Android keystore alias of the key that it encrypts with.
 */
package securestorage

class EncryptedPreferences(val alias: String)
