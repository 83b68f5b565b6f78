package W3

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import java.util.MissingFormatArgumentException

/**
 * Stands in for Firebase Messaging's notification parameters under their obfuscated name: reads
 * the "gcm.n." keys of a message's data bundle [first], where each key may also come in its long
 * "gcm.notification." form.
 */
class c_2(@JvmField val first: Bundle) {

    /** The value of [key], or of its long form. */
    fun getBundleString(key: String): String? {
        first.getString(key)?.let { return it }
        if (key.startsWith("gcm.n.")) {
            return first.getString(key.replaceFirst("gcm.n.", "gcm.notification."))
        }
        return null
    }

    /** Whether [key] holds "1" or "true". */
    fun parseBooleanFlag(key: String): Boolean {
        val value = getBundleString(key)
        return "1" == value || value.toBoolean()
    }

    /** The whole number under [key], or null when it is absent or not a number. */
    fun getInteger(key: String): Int? {
        val value = getBundleString(key)
        if (value.isNullOrEmpty()) {
            return null
        }
        return try {
            value.toInt()
        } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "Couldn't parse value of ${stripNotificationPrefix(key)}($value) into an int")
            null
        }
    }

    /** The JSON array under [key], or null when it is absent or not an array. */
    fun getJsonArray(key: String): JSONArray? {
        val value = getBundleString(key)
        if (value.isNullOrEmpty()) {
            return null
        }
        return try {
            JSONArray(value)
        } catch (e: JSONException) {
            Log.w("NotificationParams", "Malformed JSON for key ${stripNotificationPrefix(key)}: $value, falling back to default")
            null
        }
    }

    /**
     * The text under [key]; without one, the app string named by [key]"_loc_key", formatted with
     * the arguments of [key]"_loc_args".
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getBundleString(key)
        if (!value.isNullOrEmpty()) {
            return value
        }
        val locKey = getBundleString(key + "_loc_key")
        if (locKey.isNullOrEmpty()) {
            return null
        }
        val id = resources.getIdentifier(locKey, "string", packageName)
        if (id == 0) {
            Log.w("NotificationParams", "${stripNotificationPrefix(key + "_loc_key")} resource not found: $key Default value will be used.")
            return null
        }
        val args = getJsonArray(key + "_loc_args") ?: return resources.getString(id)
        return try {
            resources.getString(id, *Array(args.length()) { args.optString(it) })
        } catch (e: MissingFormatArgumentException) {
            Log.w("NotificationParams", "Missing format argument for ${stripNotificationPrefix(key)}: $args Default value will be used.", e)
            null
        }
    }

    /** The analytics keys of the message ("google.c.a." and "from"), for the click and dismiss intents. */
    fun getAnalyticsBundle(): Bundle {
        val bundle = Bundle()
        for (key in first.keySet()) {
            if (key.startsWith("google.c.a.") || key == "from") {
                bundle.putString(key, first.getString(key))
            }
        }
        return bundle
    }

    companion object {
        /** [key] without its "gcm.n." prefix, as the log lines name it. */
        @JvmStatic
        fun stripNotificationPrefix(key: String): String =
            if (key.startsWith("gcm.n.")) key.substring(6) else key
    }
}
