package channels

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * Stands in for the analytics SDK's helper that builds its default notification channel
 * ("moe_default_channel", named "General") under its renamed name; only called from API 26 on.
 */
object ChannelApi {

    /** The compiled code touches the API-26 helper first; nothing needs setting up here. */
    @JvmStatic
    fun prepare() {
    }

    /** The default channel, at default importance. */
    @JvmStatic
    fun newChannel(): NotificationChannel =
        NotificationChannel("moe_default_channel", "General", NotificationManager.IMPORTANCE_DEFAULT)

    /** Gives [channel] the SDK's settings: a badge on the app icon and vibration on arrival. */
    @JvmStatic
    fun configure(channel: NotificationChannel) {
        channel.setShowBadge(true)
        channel.enableVibration(true)
    }
}
