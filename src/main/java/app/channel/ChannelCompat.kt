/*
 * Builds a notification channel one property at a time: createChannel makes it, and each apply
 * step sets one property on the channel passed in. All the steps must run before the channel is
 * registered with NotificationManager, because from then on the platform keeps its importance,
 * lights and vibration as first set.
 */
package app.channel

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color

/**
 * Creates and sets up the notification channels of the local push notifications (API 26 and
 * later), one step at a time: high importance, lights, vibration, badge and a public lock
 * screen view.
 */
object ChannelCompat {
    /**
     * The step before a channel is made. The platform classes are used directly here, so there is
     * nothing to set up.
     */
    @JvmStatic
    fun prepare() {
    }

    /**
     * A high-importance channel whose id and name are [channelId] (the platform's default channel
     * id when it is null).
     */
    @JvmStatic
    fun createChannel(channelId: String?): NotificationChannel {
        val id = channelId ?: NotificationChannel.DEFAULT_CHANNEL_ID
        // The id doubles as the user-visible name.
        return NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH)
    }

    @JvmStatic
    fun applyLights(channel: NotificationChannel) {
        channel.enableLights(true)
    }

    @JvmStatic
    fun applyLightColor(channel: NotificationChannel) {
        channel.lightColor = Color.BLUE
    }

    @JvmStatic
    fun applyVibration(channel: NotificationChannel) {
        channel.enableVibration(true)
    }

    @JvmStatic
    fun applyVibrationPattern(channel: NotificationChannel) {
        // Read as a delay followed by on, off, on: start at once, vibrate 500 ms, pause 250 ms,
        // vibrate 500 ms.
        channel.vibrationPattern = longArrayOf(0L, 500L, 250L, 500L)
    }

    @JvmStatic
    fun applyBadge(channel: NotificationChannel) {
        channel.setShowBadge(true)
    }

    @JvmStatic
    fun applyLockscreenVisibility(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }
}
