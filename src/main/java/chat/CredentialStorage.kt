/*
 * Reads the chat user's stored id and token from private preferences.
 */
package chat

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the connected chat user's id and token on the device, so the client can reconnect
 * after the process restarts.
 */
class CredentialStorage(context: Context) {

    /**
     * MODE_PRIVATE keeps the file readable by this app only.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences("stream_chat_credentials", Context.MODE_PRIVATE)

    /** The stored user id and token, or null when none is stored. */
    fun load(): Pair<String, String>? {
        val userId = prefs.getString("user_id", null) ?: return null
        // A stored id without a token still yields null.
        val token = prefs.getString("user_token", null) ?: return null
        return userId to token
    }
}
