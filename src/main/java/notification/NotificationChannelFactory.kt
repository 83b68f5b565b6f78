/*
 * Registers one high-importance chat channel where the platform has channels and returns its fixed
 * id either way, so callers post with the same id on every version.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * Creates the notification channel that chat messages are posted on, registering it with the
 * system on Android 8 and later.
 */
class NotificationChannelFactory(private val context: Context) {

    /** Returns the channel id, creating the channel first where the platform has channels. */
    fun create(): String {
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = context.getSystemService(NotificationManager::class.java)
            // With no NotificationManager nothing is registered, yet the id is still returned.
            manager?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        return CHANNEL_ID
    }

    private companion object {
        const val CHANNEL_ID = "chat_messages"
    }
}
