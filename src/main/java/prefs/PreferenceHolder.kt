/*
 * Wraps SharedPreferences for string writes.
 */
package prefs

import android.content.SharedPreferences

/**
 * The key-value preferences of one analytics SDK instance; [storage] writes them.
 */
class PreferenceHolder(preferences: SharedPreferences) {

    @JvmField
    val storage = Storage(preferences)

    /** Writes to the preferences, applied at once. */
    class Storage(private val preferences: SharedPreferences) {
        fun put(key: String, value: String?) {
            // apply updates memory at once and writes to disk in the background; a null value
            // removes the key.
            preferences.edit().putString(key, value).apply()
        }
    }
}
