package pushflow

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.notification.SdkInstanceRegistry
import app.push2.CampaignRepository
import pushmodel.NotificationPayload
import sdk.SdkCore

/**
 * Stands in for the analytics SDK's provider of push parts per instance under its renamed name,
 * handed on to the tree's SdkInstanceRegistry: the campaign repository and the notification
 * handler.
 */
object PushInstances {

    /** The push repository of [sdkInstance]. */
    fun repository(context: Context, sdkInstance: SdkCore): PushRepository =
        PushRepository(SdkInstanceRegistry.getCoreInstance(context, sdkInstance))

    /** The push controller of [sdkInstance]. */
    fun controller(sdkInstance: SdkCore): PushController = PushController(sdkInstance)

    /** The campaigns of one instance, as the push intents reach them. */
    class PushRepository(private val campaigns: CampaignRepository) {

        /** The local side: whether the SDK is on for the instance. */
        val localRepository: LocalSide = LocalSide(campaigns.sdkInstance)

        /** Keeps [payload] as a received campaign. */
        fun saveCampaign(payload: NotificationPayload) {
            campaigns.localRepository.saveCampaignPayload(payload)
        }
    }

    /** The instance's on/off switch, as its settings say. */
    class LocalSide(private val sdkInstance: SdkCore) {
        fun isSdkEnabled(): Boolean = sdkInstance.settings.isSdkEnabled
    }

    /** The notification clicks of one instance. */
    class PushController(private val sdkInstance: SdkCore) {

        /** Handles a click of the campaign in [extras], opened in the activity [context]. */
        fun handleClick(context: Context, extras: Bundle) {
            SdkInstanceRegistry.getController(sdkInstance).onNotificationClicked(extras, context as Activity)
        }
    }
}
