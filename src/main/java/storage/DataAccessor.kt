/*
 * Opens a private shared-preferences file for user attributes and wraps it in Preference. Its
 * getters read straight through, and each of its setters writes one key through its own editor.
 * The raw SharedPreferences is also exposed for readers that need it directly.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The analytics SDK's user data on the device: the preferences that hold the identified user's
 * identities ("identity_" + name) and attributes, read and written through [preference].
 */
class DataAccessor(context: Context) {

    val preference = Preference(context.getSharedPreferences("moe_user_attributes", Context.MODE_PRIVATE))

    /** The preferences themselves, as the session manager reads its stored session from them. */
    val preferences: SharedPreferences
        get() = preference.preferences

    /** The preferences, written at once. */
    class Preference(val preferences: SharedPreferences) {
        fun getString(key: String, default: String?): String? = preferences.getString(key, default)

        fun putString(key: String, value: String) {
            // apply writes to memory at once and to disk in the background, so a write made just
            // before the process dies can be lost.
            preferences.edit().putString(key, value).apply()
        }

        /** The int under [key], or [default]; the value comes before the key, as in [putInt]. */
        fun getInt(default: Int, key: String): Int = preferences.getInt(key, default)

        /** Stores [value] under [key]. */
        fun putInt(value: Int, key: String) {
            preferences.edit().putInt(key, value).apply()
        }

        fun putLong(key: String, value: Long) {
            preferences.edit().putLong(key, value).apply()
        }
    }
}
