/*
 * Thin wrappers over NotificationManager and AlarmManager for the push module. Posting and
 * cancelling both use the fixed NOTIFICATION_ID, so the tag alone identifies a notification:
 * posting twice with one tag replaces it, and cancelling a tag removes only that one. cancelAlarm
 * rebuilds the broadcast PendingIntent the alarm was set with in order to match it.
 */
package pushutils

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.notification.SdkInstanceRegistry
import com.moengage.pushbase.internal.MoEPushReceiver
import core.model.serializers.SdkInstance
import pushmodel.NotificationPayload
import utils.CoreUtils

/**
 * Posting and cancelling of the push module's notifications. Each is posted under a tag (the
 * campaign's notification id, or a tag made from its campaign id) and one shared id, so a later
 * post with the same tag replaces it.
 */
object NotificationUtils {

    /** The id every push notification is posted under; the tag tells them apart. */
    const val NOTIFICATION_ID = 17987

    /**
     * Channels exist only from API 26, so below that every channel id counts as available.
     */
    @JvmStatic
    fun isChannelAvailable(context: Context, channelId: String): Boolean =
        Build.VERSION.SDK_INT < 26 ||
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .getNotificationChannel(channelId) != null

    /**
     * For example, campaign id abc gives the tag moe_abc, so the same campaign posted again
     * replaces its earlier notification.
     */
    @JvmStatic
    fun getNotificationTag(campaignId: String): String = "moe_$campaignId"

    /**
     * notify with an existing tag and id updates that notification in place.
     */
    @JvmStatic
    fun postNotification(context: Context, notification: Notification, tag: String) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(tag, NOTIFICATION_ID, notification)
    }

    /**
     * Cancelling a tag that has no posted notification does nothing.
     */
    @JvmStatic
    fun cancelNotification(context: Context, tag: String) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(tag, NOTIFICATION_ID)
    }

    /** Cancels the snooze or remind-later alarm [alarmId] that was set for the campaign of [payload]. */
    @JvmStatic
    fun cancelAlarm(context: Context, sdkInstance: SdkInstance, payload: Bundle, alarmId: Int) {
        // A PendingIntent matches on component, action and request code but not on extras, so
        // alarmId must equal the request code used when the alarm was set.
        val intent = Intent(context, MoEPushReceiver::class.java).putExtras(payload)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(CoreUtils.getBroadcastPendingIntent(context, alarmId, intent))
    }

    /** A hidden campaign is not posted; its payload is kept, as for a shown one. */
    @JvmStatic
    fun processHiddenCampaign(context: Context, sdkInstance: SdkInstance, payload: NotificationPayload) {
        // This is the same saveCampaignPayload call that PushEventTask makes, so later lookups by
        // notification id also see hidden campaigns.
        SdkInstanceRegistry.getCoreInstance(context, sdkInstance).localRepository.saveCampaignPayload(payload)
    }
}
