/*
 * Supplies the live-tracking channel object with a fixed id for the caller to register; prepare
 * does nothing, so the order in which the two are called does not matter.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The app's notification channels. Callers create the channel they get here with the
 * NotificationManager; re-creating an existing channel changes nothing.
 */
object NotificationChannels {

    /**
     * Called before a channel is built. The channels need no shared set-up, so this does no work;
     * it stays so the call sites keep their form.
     */
    fun prepare() {
    }

    /**
     * The channel of the trip-tracking service's ongoing notification. Low importance: it is
     * shown without a sound.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createLiveTrackingChannel(): NotificationChannel =
        NotificationChannel(LIVE_TRACKING_CHANNEL_ID, "Live Tracking", NotificationManager.IMPORTANCE_LOW)

    /**
     * Notifications for the tracking service must be posted with this id; a different id would
     * make the system keep a separate channel.
     */
    const val LIVE_TRACKING_CHANNEL_ID = "live_tracking_channel"
}
