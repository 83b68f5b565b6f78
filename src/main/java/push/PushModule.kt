/*
 * Stores one SDK instance's push token in a private preferences file and skips the write when the
 * value is unchanged.
 */
package push

import android.content.Context
import core.model.serializers.SdkInstance

/**
 * Push handling of one SDK instance: keeps the instance's current push token in the SDK's
 * preferences ("analytics_moengage_prefs", key "push_token").
 */
class PushModule(val sdkInstance: SdkInstance) {

    /**
     * Stores [token] as the instance's push token; a token equal to the stored one is not written
     * again.
     */
    fun registerToken(context: Context, token: String) {
        val preferences = context.getSharedPreferences("analytics_moengage_prefs", Context.MODE_PRIVATE)
        // Synchronized on the module so two token results cannot interleave the read and the write.
        synchronized(this) {
            if (preferences.getString("push_token", null) == token) {
                return
            }
            // apply writes to disk asynchronously, but the in-memory preferences hold the new
            // token at once, so a repeat call with the same token returns early.
            preferences.edit().putString("push_token", token).apply()
        }
    }
}
