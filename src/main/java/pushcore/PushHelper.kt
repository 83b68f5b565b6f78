/*
 * Campaign gatekeeping for one SDK instance. parsePayload wraps the bundle, isValidPayload and
 * isCampaignAlreadyShown decide whether a campaign may be shown, and updateCampaignState records
 * the show time. The checks read the instance flag and the core instance's store; the update
 * writes to its preferences.
 */
package pushcore

import android.content.Context
import android.os.Bundle
import app.notification.SdkInstanceRegistry
import core.model.serializers.SdkInstance
import pushmodel.NotificationPayload

/**
 * The campaign checks of the push module for one SDK instance: whether a push may be shown now,
 * whether a campaign is complete and new, and the state kept once it was shown. [kind] is the
 * variant tag its callers pass.
 */
class PushHelper(val sdkInstance: SdkInstance, kind: Int) {

    /** Pushes are shown only once the SDK instance has been initialised. */
    fun canShowPushWithCurrentState(context: Context): Boolean = sdkInstance.initialised

    /**
     * Parsing is eager: the NotificationPayload constructor reads every field from the bundle at
     * once.
     */
    fun parsePayload(payload: Bundle): NotificationPayload = NotificationPayload(payload)

    /** A campaign needs an id, a type, a title and a message to be shown. */
    fun isValidPayload(payload: NotificationPayload): Boolean =
        payload.campaignId.isNotBlank() && payload.notificationType.isNotBlank() &&
            payload.textContent.title.isNotBlank() && payload.textContent.message.isNotBlank()

    /** True when the campaign was shown before (a re-notify is never a repeat). */
    fun isCampaignAlreadyShown(context: Context, payload: NotificationPayload): Boolean {
        // A moe_re_notify of true skips the store lookup entirely, so a re-notified campaign is
        // never blocked here.
        if (payload.payload.getBoolean("moe_re_notify", false)) return false
        // The lookup uses only the campaign id, so two payloads with the same id count as the same
        // campaign.
        return SdkInstanceRegistry.getCoreInstance(context, sdkInstance).isCampaignStored(payload.campaignId)
    }

    /** Keeps the time the last campaign was shown. */
    fun updateCampaignState(context: Context, payload: NotificationPayload) {
        // The stored time is wall-clock milliseconds at this call, not the payload's sent time.
        SdkInstanceRegistry.getCoreInstance(context, sdkInstance).localRepository.dataAccessor.preferences
            .putLong("PREF_LAST_NOTIFICATION_TIME", System.currentTimeMillis())
    }
}
