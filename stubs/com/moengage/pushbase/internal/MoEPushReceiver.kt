package com.moengage.pushbase.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import pushutils.NotificationUtils

/**
 * Stands in for the MoEngage SDK's push broadcast receiver (the SDK is not served): the alarm of
 * a campaign's auto-dismiss time cancels that campaign's notification.
 */
class MoEPushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val campaignId = intent.getStringExtra("gcm_campaign_id") ?: return
        if (intent.action == "MOE_ACTION_NOTIFICATION_AUTO_DISMISS") {
            NotificationUtils.cancelNotification(context, NotificationUtils.getNotificationTag(campaignId))
        }
    }
}
