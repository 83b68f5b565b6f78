/*
 * Runnable that adds one to a per-tag shown counter in the core instance's preferences each time
 * it runs.
 */
package push

import android.content.Context
import app.notification.SdkInstanceRegistry
import pushmodel.NotificationPayload

/**
 * Sets the campaign's shown flags: how many campaigns of its tag were shown, kept in the
 * instance's push preferences.
 */
class CampaignShownTask(
    private val handler: PushNotificationHandler,
    private val context: Context,
    private val payload: NotificationPayload,
) : Runnable {

    override fun run() {
        val preferences = SdkInstanceRegistry.getCoreInstance(context, handler.sdkInstance).localRepository.dataAccessor.preferences
        // The key is built from the campaign tag, so campaigns sharing a tag share one count; an
        // absent key reads as 0, so the first run stores 1.
        val key = "PREF_SHOWN_COUNT_" + payload.addOnFeatures.campaignTag
        preferences.putLong(key, preferences.getLong(key, 0L) + 1)
    }
}
