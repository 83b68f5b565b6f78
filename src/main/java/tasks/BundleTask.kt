/*
 * A Runnable that checks the start payload step by step and stops quietly at the first check that
 * fails. The payload must be present, the start must come from a push, the payload must come from
 * the push platform, an app id must be found and that instance must be registered. Only then does
 * it ask the instance's controller to show the notification.
 */
package tasks

import android.content.Context
import android.os.Bundle
import app.notification.SdkInstanceRegistry
import app.push.Analytics
import helper.PushPayloadChecker

/**
 * Hands the payload that the SDK was started with to the push handler of the instance it names,
 * on the background pool. A missing payload, one not sent by the push platform, or one whose
 * instance is unknown is left alone. [fromPush] tells whether the start came from a push.
 */
class BundleTask(
    private val context: Context,
    private val fromPush: Boolean,
    private val bundle: Bundle?,
) : Runnable {

    override fun run() {
        val payload = bundle ?: return
        if (!fromPush || !PushPayloadChecker.getInstance().isFromPushPlatform(payload)) return
        // A debug build's app id carries a _DEBUG suffix that the registered instance lacks.
        val appId = payload.getString("moe_app_id")?.substringBefore("_DEBUG") ?: return
        val sdkInstance = Analytics.getInstance(appId) ?: return
        SdkInstanceRegistry.getController(sdkInstance).showPushNotification(context, payload)
    }
}
